// Stand-in for SpeechRecorder's type.
package ipsk.apps.speechrecorder.prompting;

public interface PromptPresenterServiceDescriptor {
}
