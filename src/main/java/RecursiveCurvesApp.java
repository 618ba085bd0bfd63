// For Java standard applications, there must be a class with a main method
// that creates an instance of the class JFrame
// and passes an object of the JPanel class to that Frame.

public class RecursiveCurvesApp
{
    public static void main (String[] args)
    {
	// Create a frame with a TITLE, an x position, a y position,
	// a WIDTH and a HEIGHT
	new RecursiveCurvesJFrame ("Recursive Curves", 100, 100, 400, 400);
    }

}
