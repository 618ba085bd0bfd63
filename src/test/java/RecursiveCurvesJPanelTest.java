/*
 * Drives a RecursiveCurvesJPanel through its own Swing inputs and checks the result by painting it
 * offscreen into a 400x400 image and probing pixels. The helpers find inputs by child index, set
 * text and fire the field's action as Enter would, then lay out and paint. The checks take flat
 * x,y pairs and accept a black pixel anywhere in the 3x3 block around each point.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Drives the panel as a user does (typing and Enter, the Curve box, a mouse press) and checks
 * what it paints. Start (30,250) heading right; screen y grows downwards.
 */
public class RecursiveCurvesJPanelTest
{
    /**
     * Indexes of the six inputs, in the same order as the labels checked in the start test.
     */
    private static final int X = 0, Y = 1, DIRECTION = 2, CURVE = 3, ORDER = 4, SIZE = 5;

    /**
     * JUnit builds a new instance per test, so each test starts from a fresh panel with default
     * inputs.
     */
    private final RecursiveCurvesJPanel panel = new RecursiveCurvesJPanel();

    // The input row holds the six labels and then the six inputs, in the order they were added.
    private Component row(int i)
    {
	Container inputPanel = (Container) panel.getComponent(0);
	return ((Container) inputPanel.getComponent(0)).getComponent(i);
    }

    private Component input(int i)
    {
	// The six labels come first, so input i is child 6 + i; SIZE, for example, is child 11.
	return row(6 + i);
    }

    private void type(int i, String text)
    {
	JTextField field = (JTextField) input(i);
	field.setText(text);
	// setText alone notifies no action listeners; postActionEvent runs them as Enter would.
	field.postActionEvent();
    }

    // Picks the curve in the Curve box, types SIZE and ORDER with Enter, and paints.
    private BufferedImage draw(String curve, String size, String order)
    {
	((JComboBox<?>) input(CURVE)).setSelectedItem(curve);
	type(SIZE, size);
	type(ORDER, order);
	return paint();
    }

    private static void layOut(Container c)
    {
	// The panel is never shown in a window, so nothing lays it out; without this, children keep
	// zero size. Every Swing component is a Container, so the cast below holds.
	c.doLayout();
	for (Component child : c.getComponents())
	    layOut((Container) child);
    }

    private BufferedImage paint()
    {
	BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
	// The size is set before layout so the children are placed within 400x400.
	panel.setSize(400, 400);
	layOut(panel);
	Graphics g = image.getGraphics();
	panel.paint(g);
	g.dispose();
	return image;
    }

    // Lines are truncated to whole pixels, so a point counts as drawn if a neighbour is.
    private static boolean near(BufferedImage image, int x, int y, Color colour)
    {
	// Probing x±1 and y±1 means a point at the image edge would make getRGB throw.
	for (int dx = -1; dx <= 1; dx++)
	    for (int dy = -1; dy <= 1; dy++)
		if (image.getRGB(x + dx, y + dy) == colour.getRGB())
		    return true;
	return false;
    }

    private static void drawn(BufferedImage image, int... points)
    {
	for (int i = 0; i < points.length; i += 2)
	    assertTrue("drawn at " + points[i] + "," + points[i+1], near(image, points[i], points[i+1], Color.black));
    }

    private static void blank(BufferedImage image, int... points)
    {
	for (int i = 0; i < points.length; i += 2)
	    assertFalse("blank at " + points[i] + "," + points[i+1], near(image, points[i], points[i+1], Color.black));
    }

    @Test
    public void startShowsLabelsOverDefaultInputsAndAStraightLine()
    {
	String[] labels = { "x start", "y start", "direction", "Curve", "ORDER", "SIZE" };
	// The Curve input is a combo box, so it has no text and is checked on its own.
	String[] values = { "30", "250", "0", null, "0", "300" };
	BufferedImage image = paint();
	for (int i = 0; i < 6; i++) {
	    assertEquals(labels[i], ((JLabel) row(i)).getText());
	    assertEquals(row(i).getX(), input(i).getX());
	    assertTrue(row(i).getY() < input(i).getY());
	    if (values[i] != null)
		assertEquals(values[i], ((JTextField) input(i)).getText());
	}
	assertEquals("Koch", ((JComboBox<?>) input(CURVE)).getSelectedItem());
	assertTrue(near(image, 30, 250, Color.red));
	// Order 0 and size 300 give one line from x=30 to x=330, so 329 is on it; 334 is blank because
	// its nearest probe, 333, lies past the end.
	drawn(image, 100, 250, 329, 250);
	blank(image, 334, 250, 180, 240);
    }

    @Test
    public void kochOrderTwoBumpsUpAndEndsSizeToTheRight()
    {
	BufferedImage image = draw("Koch", "300", "2");
	// apexes of the big bump and of the first small one; the base under them stays empty
	drawn(image, 180, 163, 80, 221, 329, 250);
	blank(image, 180, 250, 80, 250, 180, 337);
    }

    @Test
    public void cCurveOrderTwoIsThreeSidesOfASquareBelow()
    {
	BufferedImage image = draw("C", "200", "2");
	// Segments of 100 run down to y=350, across 200, and back up to (230,250). The probes hit each
	// side, while (130,300) inside and (130,250) on the open top stay empty.
	drawn(image, 30, 300, 180, 350, 230, 300);
	blank(image, 130, 300, 130, 250);
    }

    @Test
    public void sierpinskiOrderOneIsThreeHalfTrianglesOnTheStart()
    {
	BufferedImage image = draw("Sierpinski", "200", "1");
	// the far base corner, the apex and two sides of the inner triangle
	drawn(image, 229, 250, 130, 77, 130, 163, 105, 207);
	blank(image, 130, 200, 130, 337);
    }

    @Test
    public void dragonOrderTwoFoldsBackUpAndEndsSizeToTheRight()
    {
	BufferedImage image = draw("Dragon", "200", "2");
	drawn(image, 30, 300, 130, 300, 229, 250);
	blank(image, 180, 350, 130, 200);
    }

    @Test
    public void pentadentriteOrderOneReachesItsPeaks()
    {
	BufferedImage image = draw("Pentadentrite", "300", "1");
	drawn(image, 143, 125, 246, 103, 329, 250);
	blank(image, 180, 250);
    }

    @Test
    public void mcWorterOrderOneReachesItsPeaks()
    {
	BufferedImage image = draw("McWorter", "300", "1");
	drawn(image, 87, 74, 180, 141, 329, 250);
	blank(image, 180, 250);
    }

    @Test
    public void paulOrderOneGoesUpAcrossAndBackUp()
    {
	BufferedImage image = draw("Paul", "200", "1");
	drawn(image, 30, 200, 180, 300, 230, 300);
	blank(image, 180, 250);
    }

    @Test
    public void mousePressMovesTheStart()
    {
	panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 200, 300, 1, false, MouseEvent.BUTTON1));
	assertEquals("200", ((JTextField) input(X)).getText());
	assertEquals("300", ((JTextField) input(Y)).getText());
	BufferedImage image = paint();
	assertTrue(near(image, 200, 300, Color.red));
	assertFalse(near(image, 30, 250, Color.red));
	// The default 300-long line now runs right from (200,300), so x=300 lies on it and the old
	// line at (100,250) is gone.
	drawn(image, 300, 300);
	blank(image, 100, 250);
    }

    @Test
    public void typedStartAndDirectionNinetyGoesUp()
    {
	type(X, "100");
	type(Y, "300");
	type(DIRECTION, "90");
	BufferedImage image = paint();
	assertTrue(near(image, 100, 300, Color.red));
	// A direction of 90 is up the screen, so y falls from 300 to 0 along x=100.
	drawn(image, 100, 200, 100, 50);
	blank(image, 200, 300, 100, 350);
    }

    private static boolean messageShown(BufferedImage image)
    {
	// Any black pixel in rows 88 to 99, from x=100 rightwards, counts as the message.
	for (int x = 100; x < 400; x++)
	    for (int y = 88; y < 100; y++)
		if (image.getRGB(x, y) == Color.black.getRGB())
		    return true;
	return false;
    }

    @Test
    public void badInputShowsTheMessageUntilFixed()
    {
	// With an empty ORDER, neither the start marker nor the line is painted.
	type(ORDER, "");
	BufferedImage image = paint();
	assertTrue(messageShown(image));
	assertFalse(near(image, 30, 250, Color.red));
	blank(image, 180, 250);

	type(ORDER, "-1");
	assertTrue(messageShown(paint()));

	// The message stays while ORDER is -1 and goes once a valid 0 is typed.
	type(ORDER, "0");
	image = paint();
	assertFalse(messageShown(image));
	drawn(image, 180, 250);
    }
}
