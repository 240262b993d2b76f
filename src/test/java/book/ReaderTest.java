/*
 * Drives the reader in a headless emulator with in-memory storage, then checks the page a new
 * Reader restores for that book.
 */
package book;

import javax.microedition.lcdui.*;

public class ReaderTest
{
	public void testNextExitAndReopen() throws Exception
	{
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "book.mainApp"});
		Display display = Display.getDisplay(org.microemu.MIDletBridge.getCurrentMIDlet());
		// Polls until the MIDlet has set its first screen.
		while (display.getCurrent() == null)
			Thread.sleep(50);
		Reader r = (Reader) display.getCurrent();
		r.commandAction(r.next, r);
		r.commandAction(r.next, r);
		r.commandAction(null, r);
		assert new Reader("Rosh-Hashana", null, display, null).page == 1;
	}
}
