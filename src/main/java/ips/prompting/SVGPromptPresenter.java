/*
 * Shows an SVG file as a prompt in a Swing panel, using a Batik JSVGCanvas placed in the panel's
 * BorderLayout center. Content arrives as a URL through setContents or loadContents, which
 * remember the URL string and skip a call when that same URL is already set. showContents and
 * hideContents only switch the canvas's enabled and opaque flags. The panel listens to its own
 * ancestor events: being added or moved triggers a revalidate and repaint, and removal clears the
 * canvas and the remembered URL.
 */
package ips.prompting;

import ipsk.apps.speechrecorder.prompting.BasicPromptPresenter;
import ipsk.apps.speechrecorder.prompting.PromptPresenterServiceDescriptor;
import ipsk.apps.speechrecorder.prompting.presenter.PromptPresenterException;

import java.awt.BorderLayout;
import java.awt.geom.Dimension2D;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.batik.swing.JSVGCanvas;

public class SVGPromptPresenter 
		  extends BasicPromptPresenter 
		  	implements AncestorListener
		  {

	private final static boolean DEBUG=false;
	
	private static PromptPresenterServiceDescriptor DESCRIPTOR=null;
	
	private JSVGCanvas svgCanvas;
	
	private Dimension2D svgDim;
	
	/**
	 * String form of the last URL given to the canvas; while null, the same-URL skip never
	 * applies.
	 */
	private String contentUri;
	
	private Object renderedNotify;



	// For debugging
	public static void main(String[] args) throws Exception
	{
		SVGPromptPresenter p=new SVGPromptPresenter();
		JFrame f=new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(p);
		f.setSize(640,480);
		f.setVisible(true);
		// Expects a file path as the first argument and turns it into a file URL.
		p.setContents(new File(args[0]).toURI().toURL(),null,null,null);
		p.showContents();
	}
	
	public SVGPromptPresenter()
	{
		svgCanvas=new JSVGCanvas();
		setLayout(new BorderLayout());
		add(svgCanvas);
		addAncestorListener(this);
	}
	@Override
	public void hideContents() {
		if(DEBUG)System.err.println("Hide!");
		// The loaded document is kept, so a later showContents can show it again without
		// reloading.
		svgCanvas.setEnabled(false);
		svgCanvas.setOpaque(false);
		
	}

	@Override
	public void loadContents(URL uri) {
		// skip reloading when the same content is already set
		if(contentUri!=null && uri!=null && contentUri.equals(uri.toString())) return;
		// A null uri is stored as null, so the next call with any URL is not skipped.
		this.contentUri=uri==null?null:uri.toString();
		svgCanvas.setURI(contentUri);
		reloadContent();
	}

	private void reloadContent(){
		svgCanvas.revalidate();
		svgCanvas.repaint();
	}
	
	@Override
	public void setContents(URL uri, String machClue, String promptCode,
			String promptType) {
		if(contentUri!=null && uri!=null && contentUri.equals(uri.toString())) return;
		loadContents(uri);
	}

	@Override
	public void showContents() {
		if(DEBUG)System.err.println("Show SVG Prompt:"+svgCanvas.getURI());
		svgCanvas.setEnabled(true);
		svgCanvas.setOpaque(true);
		reloadContent();
	}

	@Override
	public void setContents(String machClue, String promptCode,
			String promptType) {
		
	}

	
	@Override
	public void ancestorAdded(AncestorEvent event) {
		this.reloadContent();
		
	}

	@Override
	public void ancestorMoved(AncestorEvent event) {
		this.reloadContent();
		
	}

	@Override
	public void ancestorRemoved(AncestorEvent event) {
		// Resetting contentUri lets the same URL load again after the panel is re-added, rather
		// than being skipped.
		svgCanvas.setURI(null);
		svgCanvas.setDocument(null);		
		contentUri=null;
	}

	@Override
	public void loadContents() throws PromptPresenterException {
		
	}

	@Override
	public PromptPresenterServiceDescriptor getServiceDescriptor() {
		return null;
	}


}
