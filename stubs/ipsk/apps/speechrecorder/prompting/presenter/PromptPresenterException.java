// Stand-in for SpeechRecorder's type.
package ipsk.apps.speechrecorder.prompting.presenter;

public class PromptPresenterException extends Exception {
}
