package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 *
 ****************************************************************************
 * <p><b> MIDlet triggered by JAD file, encapsulation of the Reader app.
 ****************************************************************************
 */
public class mainApp extends MIDlet
{
    private Display display;
    private boolean firsttime = true;

    private Reader mainScreen;

    protected void destroyApp(boolean unconditional)
    {
        // save settings before destroying the app
       mainScreen.savePrefs();
    }

    protected void pauseApp()
    {
    }

	/**
	 * <p>Saves the settings and tells the platform that the application has ended.
	 */
    public void exit()
    {
        // notifyDestroyed never calls destroyApp, so the settings must be saved here before it.
        destroyApp(false);
        notifyDestroyed();
    }

	/**
	 * <p>Creates the reader screen on the first start, then shows it.
 	 */
    protected void startApp()
    {
        // startApp runs again after each pause, so the reader is built only once and keeps its
        // state on resume.
        if (firsttime)
        {
            // setup the controller if this is the first time in
            display = Display.getDisplay(this);
            mainScreen = new Reader("Rosh-Hashana",null,display,this);
            firsttime = false;
        }

        display.setCurrent(mainScreen);
    }
}
