/*
 * Checks that SVGPromptPresenter, whose first child is taken to be a Batik JSVGCanvas, loads an
 * SVG URL once, clears on a null URL, toggles enabled and opaque on hide and show, and drops then
 * reloads its document when removed from and re-added to a frame.
 */
package ips.prompting;

import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.Assert.*;
import java.net.URL;
import java.nio.file.Files;
import javax.swing.JFrame;
import org.apache.batik.swing.*;
import org.apache.batik.swing.svg.*;
import org.junit.Test;

public class SVGPromptPresenterTest {
	SVGPromptPresenter p=new SVGPromptPresenter();
	JSVGCanvas c=(JSVGCanvas)p.getComponent(0);
	int started;
	URL svg() throws Exception {
		return Files.write(Files.createTempFile("p",".svg"),"<svg xmlns='http://www.w3.org/2000/svg'/>".getBytes()).toUri().toURL();
	}
	Object show(URL u) throws Exception {
		p.setContents(u,null,null,null);
		assertEquals(u.toString(),c.getURI());
		// Loading is asynchronous, so this polls up to 200 times at 50 ms (about ten seconds)
		// until the canvas has rendered the document for this URL.
		for(int i=0;i<200;i++,Thread.sleep(50))
			if(c.getGraphicsNode()!=null && u.toString().equals(c.getSVGDocument().getURL())) return c.getSVGDocument();
		throw new AssertionError(u);
	}
	@Test
	public void showsPromptOnceAndAnother() throws Exception {
		URL a=svg();
		c.addSVGDocumentLoaderListener(new SVGDocumentLoaderAdapter(){
			public void documentLoadingStarted(SVGDocumentLoaderEvent e){ started++; }
		});
		assertSame(show(a),show(a));
		show(svg());
		// Only the first load of a and the new file start loading; showing a again does not.
		assertEquals(2,started);
		p.setContents(null,null,null,null);
		assertNull(c.getURI());
	}
	@Test
	public void hideAndShow() {
		p.showContents();
		p.hideContents();
		assertFalse(c.isEnabled()||c.isOpaque());
		p.showContents();
		assertTrue(c.isEnabled()&&c.isOpaque());
	}
	@Test
	public void removedReleasesAndReloadsWhenPutBack() throws Exception {
		URL a=svg();
		JFrame f=new JFrame();
		invokeAndWait(()->{ f.add(p); f.setVisible(true); });
		show(a);
		invokeAndWait(()->f.remove(p));
		assertNull(c.getURI());
		invokeAndWait(()->f.add(p));
		show(a);
	}
}
