import java.awt.Container;

import javax.swing.JFrame;

// A constructor invokes the constructor of its super class.
// When you don't define a constructor for a class,
// Java automatically generates a default constructor for you,
// so in other words the constructor calls auromatically it's super's constructor,
// so usually you do not need to specify it.


public class RecursiveCurvesJFrame extends JFrame
{ 

    public RecursiveCurvesJFrame (String title, int x, int y, int w, int h)	
    {
	// The following code deals with customizing the JFrame
	this.setTitle (title);
	// The bounds include the window decorations, so the panel gets somewhat less than w by h.
	this.setBounds (x,y,w,h); // Sets the location and size of the frame on the screen
	this.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
	
	// Added without a constraint, the panel goes into the centre of the content pane's default
	// BorderLayout and fills the frame.
	RecursiveCurvesJPanel canvas = new RecursiveCurvesJPanel ();
	Container contentPane = this.getContentPane (); //get hold of the content pane of the frame
	contentPane.add (canvas); // add the JPanel object to the frame

	// Now that we have added out JPanel object to our frame,
	// we can make the frame visible!
	this.setVisible (true);
	
	
    }
}
