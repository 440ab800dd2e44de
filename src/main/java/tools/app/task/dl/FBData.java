/*
 * One listed file: its path, a video flag, and a status that starts as Completed.
 */
package tools.app.task.dl;

public class FBData {
	enum Status {Completed}
	Status status=Status.Completed;
	String filepath;
	boolean isvideo;
}
