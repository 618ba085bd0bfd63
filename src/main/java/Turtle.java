import java.awt.Color;
import java.awt.Graphics;

/**
 * Turtle - draws simple line pictures based on the turtle graphics metaphor
 */

public class Turtle {
    private double x;         // position co-ordinate (x-axis)
    private double y;         // position co-ordinate (y-axis)
    private double direction; // angle pointed towards (in radians)
    private boolean willDraw; // true if pen down
    private Graphics g;

    /**
     * Start the turtle at (x,y) with direction 0 and the pen down
     */
    public Turtle(double x, double y)
    {
	this.x = x;
	this.y = y;
	this.direction = 0.0;
	this.willDraw = true;
	g = null;
    }


    /**
     * Tell the turtle's drawing pen to come up.
     */
    public void penUp()
    {
		this.willDraw = false;
    }
  
    
    /**
     * Tell the turtle's drawing pen to go down.
     */
    public void penDown()
    {
		this.willDraw = true;
    }

    /**
     * Set turtle orientation angle in radians
     */
    public void setDirection (double direction)
    {
	this.direction = direction;
    }

    /**
     * Set turtle position
     */
    public void setPosition (double x, double y)
    {
		this.x = x;
		this.y = y;
	}

    /**
     * Turn the turtle by the given number of degrees.
     *
     * @param d the degrees to turn the turtle
     */
    public void turn(double d)
    {
	// note that Java forces us to work in radians
	direction += d/180.0 * Math.PI;
	// shift direction so it is never more than 2Pi or less than 0
	while ( direction < 0 )
	    direction += ( 2.0 * Math.PI );
	
	// Any angle is brought into [0, 2*PI]; a value of exactly 2*PI is kept.
	while ( direction > ( 2.0 * Math.PI ) )
	    direction -= ( 2.0 * Math.PI );
    }

    /**
     * Move the turtle forward the specified distance, drawing a line if
     * the drawing pen is down.
     */
    public void move(double amount)
    {
		double oldx = x;
		double oldy = y;
		// Direction 0 points down the screen (+y) and PI/2 to the right, and larger angles turn
		// counterclockwise on screen. The position stays a double, so truncation happens per
		// segment and does not accumulate.
		x += (Math.sin(direction) * amount);
		y += (Math.cos(direction) * amount);
		if (willDraw) {
			// g must be set through setGraphics before any move with the pen down.
			g.drawLine ( (int) (oldx), (int) (oldy), (int)(x),(int) ( y) ); 
		}
    }

    public void setGraphics (Graphics g) 
    {
	// store the object in a field ( instance variable )
	this.g = g;
	// This also resets the pen colour to black for every new Graphics.
	g.setColor( Color.black );
    }
}
