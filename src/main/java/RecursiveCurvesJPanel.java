import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Every repaint re-reads all the text fields and redraws the chosen curve from scratch, starting
 * at the typed position and direction.
 */
public class RecursiveCurvesJPanel extends JPanel implements ActionListener, MouseListener
{
    private Turtle t;
    private String curveType;

    private int order; // the order of the curve
    private int size; // the size of the curve
    private JTextField tOrder, tSize; 


    private JTextField tStartDirection; 
    private JTextField tStartX; 
    private JTextField tStartY;

    private boolean error;

    private JComboBox curveList;



    public RecursiveCurvesJPanel()
    {
	// Sets the background color of JPanel to white
	// You may change the color
	this.setBackground(Color.white);

	// create an object of type Turtle
	t = new Turtle(30,250);
	// PI/2 makes the first move go right. This matches the default direction field "0", which
	// parseText turns into 90 degrees.
	t.setDirection (Math.PI/2);

	// code for any other initializations
	order = 0;
	size = 300;
	// This must equal one of the strings tested in drawCurve, or nothing is drawn.
	curveType = "Koch";

	error = false;

	this.addMouseListener(this);
	this.setUpUserInterface();
	
    }
    


    // There is no Scanner for input;
    // instead there is a setUpUserInterface method
    // for setting up all the text fields and combo boxes for the input
    // and
    // a parseText method for converting the input strings to numbers
    // for the calculations.

    


    /*
     * Draw a Koch curve of the given level, along a line of the given length,
     * with the turtle facing in its current direction.
     * This method is recursive!  It can draw itself.
     *
     * @param level the level (complexity) of the curve.  0 is a simple straight line.
     * @param length the length of the line to be drawn
     */
    public void koch(int level, double length) 
    {
	// The order must be non-negative, because level == 0 is the only stop. Level n draws 4^n
	// segments of length/3^n; size 300 at order 2 gives 16 segments of 33.3.
	if ( level  == 0 )   // base case
	    {
		t.move( length );
	    }
	else // level >= 1; recursive case
	    {
		// Note: each recursive call uses level-1 because we're drawing a
		// Koch curve of each side of the compound curve, and each of
		// *those* is simpler, having one less level. Note also that we shorten
		// the length of each of the subcurves by dividing length by 3.

		koch( level-1, length/3);
		// The turns sum to zero, so the turtle ends at the segment's far end facing the original
		// way, and the calls can chain.
		t.turn(   60);  // turn 60 degrees
		koch( level-1, length/3);
		t.turn( -120); // turn -120 degrees
		koch( level-1, length/3);
		t.turn(   60); // turn 60 degrees
		koch( level-1, length/3);
	    }
    }


    /**
     * Draw a C curve of the given level, along a line of the given length,
     * with the turtle facing in its current direction.
     * This method is recursive!  It can draw itself.
     *
     * @param level the level (complexity) of the curve.  0 is a simple straight line.
     * @param length the length of the line to be drawn 
     */

    public void c(int level, double length)
    {
	// The two halves meet at a right angle and the turns sum to zero. Each half of length/sqrt(2)
	// therefore spans the original segment; 300 at order 1 gives two halves of about 212.1.
	if  (level == 0) // base case
	    {
		t.move(length);
	    }
	else 
	    {
		// each call goes one level lower and divides the length by the square root of 2
		t.turn(-45);
		c(level-1, length/Math.sqrt(2));
		t.turn(90);
		c (level-1, length/Math.sqrt(2));
		t.turn(-45);
	    }

    }

    
    public void sierp(int level, double length)
    {
	// Three 120-degree turns close the triangle and bring back the start position and heading.
	if (level == 0) {
	    t.move(length);
	    t.turn(120);
	    t.move(length);
	    t.turn(120);
	    t.move(length);
	    t.turn(120);

	}
	else {

	    // Half-size copies go at the start, at the base midpoint and at the midpoint of the side
	    // back to the start. The pen is up for the moves between them. The last move cancels the
	    // two before it, so the turtle ends at the start facing the same way.
	    sierp(level-1,length/2);
	    t.penUp();
	    t.move(length/2);
	    t.penDown();
	    sierp(level-1, length/2);
	    t.turn(120);
	    t.penUp();
	    t.move(length/2);
	    t.penDown();
	    t.turn(-120);
	    sierp(level-1, length/2);
	    t.turn(-120);
	    t.penUp();
	    t.move(length/2);
	    t.penDown();
	    t.turn(120);


	}

    }


    /**
     * turnLeft flips the sign of every turn; the first half always gets true and the second false.
     * The net turn is zero and the halves meet at a right angle, so the endpoint is kept and level
     * n draws 2^n segments.
     */
    public void dragon(int level, double length, boolean turnLeft)
    {
	if (level == 0){
	    t.move(length);
	}
	else {
	    if(turnLeft)
		t.turn(-45);
	    else
		t.turn(45);
	    dragon(level-1 , length/ Math.sqrt(2), true);
	    if(turnLeft)
		t.turn(90);
	    else
		t.turn(-90);
	    dragon(level-1, length/Math.sqrt(2), false);
	    if(turnLeft)
		t.turn(-45);
	    else 
		t.turn(45);





	}
    }



    public void pent(int level, double length)
    {
	if (level == 0) {
	    t.move(length);
	  
	}
	else {

	    // This tilt is undone at the end and the inner turns sum to zero, so the heading is kept.
	    // Level n draws 6^n segments scaled by 0.34845^n; 300 at order 1 gives six segments of
	    // about 104.5.
	    t.turn(11.8186);

	    pent(level-1, length*.34845);   
	    t.turn(72);
	    pent(level-1, length*.34845);
	    t.turn(-72);
	    pent(level-1, length*.34845);
	    t.turn(-144);
	    pent(level-1, length*.34845);
	    t.turn(72);
	    pent(level-1, length*.34845);
	    t.turn(72);
	    pent(level-1, length* .34845);  
	    t.turn(-11.8186);


	}
    }
    public void mcwort(int level, double length) {
	if(level == 0) {
	    t.move(length);
	}
	else {
	    t.turn(36);
	    mcwort(level-1, length*.381966);
	    t.turn(72);
	    mcwort(level-1, length*.381966);
	    t.turn(-144);
	    mcwort(level-1, length*.381966);
	    t.turn(-72);
	    mcwort(level-1, length*.381966);
	    t.turn(72);
	    mcwort(level-1, length*.381966);
	    t.turn(72);
	    mcwort(level-1, length* .381966);
	    t.turn(-36);

	}


    }
    public void paul(int level, double length) {

	 if (level == 0) {
	    t.move(length);
	  
	}
	 else {
	     t.turn(90);
	     paul(level-1, length*.5);
	     t.turn(-135);
	     paul(level-1, length* Math.sqrt(2));
	     t.turn(135);
	     paul(level-1, length*.5);
	     t.turn(-90);

	 }





    }


    /*
     * This method parses the text fields 
     * when the user enters data on the text field.
     */
    public void parseText()
    {
	// set the turtle position, direction, size and order from the text fields

	try 
	    { 
		// A failure keeps the fields read before it, so a bad direction still moves the start
		// position. Any exception, including one from an empty field, sets error.
		t.setPosition( Integer.parseInt(tStartX.getText()), Integer.parseInt(tStartY.getText()) );
	      // convert direction from degrees to radians , add pi/2 because graphics is drawn 
	    // clockwise from -x axis
		t.setDirection (  (Math.PI/180) * (90+Integer.parseInt(tStartDirection.getText()) ) );
	    size = Integer.parseInt( tSize.getText() );
	    order = Integer.parseInt( tOrder.getText() );
	    if (order < 0) // the curves stop only at level 0
		throw new NumberFormatException();
	    } 
	catch (Exception e) 
	    { 
		// here we know that the user did not enter a valid number
		// in one or more textfields
		error = true;
		return;
	    }
	error = false;
    }


    // 
    // method for drawing the selected curve
    // be willing to change this method as necessary
    //
    public void drawCurve() 
    {
	// The strings must match the combo box entries exactly; any other value draws nothing.
	if (curveType.equals("Koch")) { // yes , use koch method  
	koch(order,size);
	} else if (curveType.equals("C")) { 
	    c(order,size);
	}
	else if (curveType.equals("Sierpinski")) {
	    sierp(order,size);
	}
	else if (curveType.equals("Dragon")) {
	    dragon(order,size, true);
	}
	else if (curveType.equals("Pentadentrite")) {
			pent(order,size);
	}
	else if (curveType.equals("McWorter")) {
	    mcwort(order,size);
	}
	else if (curveType.equals("Paul")) {
	    paul(order,size);
	}


    }

    /*
     * method for dealing with mouse events
     */
    public void mousePressed(MouseEvent event)
    {
	// Event coordinates are relative to this panel, the same space the turtle draws in. Writing
	// them into the fields makes every later repaint start there.
	int x = event.getX(); // get mouse position
	int y = event.getY();
	// write the mouse position in the first 2 text fields
	tStartX.setText("" + x); 
        tStartY.setText("" + y);
      
	// now parse the text fields to change the mouse position
	parseText();
	// repraint
	repaint();
    }
    public void mouseReleased(MouseEvent event) {}
    public void mouseEntered (MouseEvent event) {}
    public void mouseExited (MouseEvent event) {}
    public void mouseClicked(MouseEvent event) {}

    /**
     * Text fields fire this when Enter is pressed, the combo box when an item is selected.
     */
    public void actionPerformed (ActionEvent event)
    {
	// change curveType
	if (event.getSource() == curveList) {
	    curveType = (String) curveList.getSelectedItem();
       
	}	
	// the following 2 lines always go after every event
	parseText();
	repaint();
    }


    // dynamic GUI's ( create and display graphical user interface at run time ) 
    public void setUpUserInterface()
    {
	
	this.setLayout(new BorderLayout());

	JPanel inputPanel = new JPanel();    
	inputPanel.setLayout(new BorderLayout());

	JPanel centerPanel  = new JPanel();
	// This is two rows of six. The six labels fill the first row, and the six inputs must be added
	// in the same order to sit under them.
	centerPanel.setLayout(new GridLayout(2,6));
	
	tOrder = new JTextField ("0");
	tSize = new JTextField ("300");
	tStartDirection = new JTextField ("0");
	tStartX = new JTextField ("30");
	tStartY = new JTextField ("250");

	tOrder.addActionListener (this); 
	tSize.addActionListener (this); 
	tStartDirection.addActionListener (this);
	tStartX.addActionListener (this);
	tStartY.addActionListener (this);

	centerPanel.add( new JLabel("x start") );
	centerPanel.add( new JLabel("y start") );
	centerPanel.add( new JLabel("direction") );
	centerPanel.add( new JLabel("Curve") );
	centerPanel.add( new JLabel("ORDER") );
	centerPanel.add( new JLabel("SIZE") );
	
	

	String []curves = { "Koch", "C", "Sierpinski", "Dragon", "Pentadentrite", "McWorter", "Paul"}; // select a curve
	curveList = new JComboBox (curves);
	// The item is selected before the listener is attached, so setup fires no actionPerformed.
	curveList.setSelectedIndex(0); // default selection
	curveList.addActionListener( this );
	centerPanel.add (tStartX);
	centerPanel.add (tStartY);
	centerPanel.add (tStartDirection);
	centerPanel.add (curveList );
	centerPanel.add (tOrder);
	centerPanel.add (tSize);
       
	
	
	
	inputPanel.add( centerPanel, BorderLayout.CENTER);
	this.add (inputPanel, BorderLayout.NORTH);
	


    }
    
    
    
    
    // Here's the method for drawing the curve.
    @Override
    public void paintComponent (Graphics g)
    {
	// Call the paintComponent method of the JPanel class
	super.paintComponent (g);
	// every time we draw, parse all textfields because we might be in error state
	parseText();

	// The parseText call above puts the turtle back at the typed start on each paint, since
	// drawing moves it. The Graphics must be set before drawCurve, because move draws through it.
	t.setGraphics (g); // set the pen to be the graphics object
	if (error) {
	    // tell the user that the values in the text fields are bad
	    g.drawString ("Please enter valid integers in the text fields", 100,100);
        } else  { 
	    // All fields parsed without error, so parsing them again cannot fail. The 5x5 dot spans
	    // x-2 to x+2, centred on the start point.
	    g.setColor( Color.red );
	    // always draw a mark where the mouse has its last press event
	    // the mark will help the user center the drawing
	    g.fillOval( Integer.parseInt( tStartX.getText() ) - 2, Integer.parseInt( tStartY.getText() ) - 2, 5, 5 );
	    g.setColor( Color.black );
	    
	    // call the method that will draw curve
	    drawCurve () ;

	}
    }
       
       
}
