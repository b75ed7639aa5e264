// Stand-in for SpeechRecorder's type.
package ipsk.apps.speechrecorder.prompting;

import ipsk.apps.speechrecorder.prompting.presenter.*;
import java.net.URL;
import javax.swing.JPanel;

public abstract class BasicPromptPresenter extends JPanel {
	public abstract void hideContents();
	public abstract void showContents();
	public abstract void loadContents(URL uri);
	public abstract void loadContents() throws PromptPresenterException;
	public abstract void setContents(URL uri, String machClue, String promptCode, String promptType);
	public abstract void setContents(String machClue, String promptCode, String promptType);
	public abstract PromptPresenterServiceDescriptor getServiceDescriptor();
}
