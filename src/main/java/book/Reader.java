/*
 * Shows a book page by page in a form, reading page n from the resource /book/n as UTF-8. The page
 * number persists as decimal text in record 1 of a record store named after the book; the
 * constructor restores it, Next advances it, savePrefs stores it and closes the store.
 */
package book;

import java.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

/**
 * <p>A book, page n the resource /book/n.
 */
public class Reader extends Form implements CommandListener
{
	private String book;
	private mainApp app;
	private RecordStore prefs;
	int page;
	Command next = new Command("Next", Command.SCREEN, 1);

	public Reader(String book, Item[] items, Display display, mainApp app)
	{
		super(book, items);
		this.book = book;
		this.app = app;
		try
		{
			prefs = RecordStore.openRecordStore(book, true);
			// An empty store makes getRecord throw, leaving page at 0.
			page = Integer.parseInt(new String(prefs.getRecord(1)));
		}
		catch (RecordStoreException e)
		{
			// first start: page 0
		}
		show(page);
		addCommand(next);
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	private void show(int n)
	{
		try
		{
			InputStreamReader r = new InputStreamReader(getClass().getResourceAsStream("/" + book + "/" + n), "UTF-8");
			StringBuffer text = new StringBuffer();
			for (int c; (c = r.read()) != -1;)
				text.append((char) c);
			deleteAll();
			append(text.toString());
			// Reached only after a full read, so a missing page leaves page and text unchanged.
			page = n;
		}
		catch (Exception e)
		{
			// no such page: the page shown stays
		}
	}

	public void savePrefs()
	{
		byte[] b = ("" + page).getBytes();
		try
		{
			if (prefs.getNumRecords() == 0)
				prefs.addRecord(b, 0, b.length);
			else
				prefs.setRecord(1, b, 0, b.length);
			prefs.closeRecordStore();
		}
		catch (RecordStoreException e)
		{
		}
	}

	public void commandAction(Command c, Displayable d)
	{
		if (c == next)
			show(page + 1);
		else
			app.exit();
	}
}
