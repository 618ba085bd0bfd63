import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TurtleTest
{
    @Test
    public void penUpMovesWithoutDrawingAndTurnsWrapPastZero()
    {
	BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
	Turtle t = new Turtle(50, 50);
	t.setGraphics(image.getGraphics());
	t.setDirection(Math.PI/2);
	t.penUp();
	t.move(100);
	t.penDown();
	// a full turn and a quarter clockwise from "right" points down the screen
	t.turn(-450);
	t.move(50);
	assertEquals(0, image.getRGB(100, 50));
	assertEquals(Color.black.getRGB(), image.getRGB(150, 75));
	assertEquals(0, image.getRGB(150, 25));
    }
}
