/*
 * Checks the bookshelf through mc.c: breaking one drops three books, and right-clicking opens the
 * book only while ingameBook is on. The book is titled with bookUsername, here Bob for the user
 * Alice.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

public class BookBlockTest extends GameTest
{
    @Test
    public void bookshelfDropsThreeBooks() throws IOException
    {
        start("Alice");
        assertEquals("3 book", mc.c.breakBlock(afh.b("bookshelf").Q()).toString());
    }

    @Test
    public void rightClickShowsTheBookOnlyWithTheSetting() throws IOException
    {
        start("Alice", "bookUsername", "Bob");
        alz bookshelf = afh.b("bookshelf").Q();
        assertTrue(mc.c.rightClick(mc.h, mc.f, new cj(0, 64, 0), bookshelf, cq.UP));
        assertTrue(has(frame(0, 0), "text \"Book of Bob\""));
        // The book is closed before the setting is turned off, so the null screen below shows that
        // no new book opened.
        mc.a((axu) null);
        ave.quarara.settings.ingameBook.set(false);
        assertFalse(mc.c.rightClick(mc.h, mc.f, new cj(0, 64, 0), bookshelf, cq.UP));
        assertNull(mc.m);
    }
}
