package tools.app.task.dl;

public class FBData {
	enum Status {Completed}
	Status stats=Status.Completed;
	String filepath;
	boolean isvideo;
}
