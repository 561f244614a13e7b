/*
 * Runs a list of child factories one after another over an internal element store. Each child gets
 * this factory's log file and source, is initialized, is fed every stored element once per pass
 * and is then closed. Elements that Creator children produce are kept internally, handed on
 * through elements(), or both, according to the store mode. The warning and error counts of each
 * child are added to this factory's own.
 */
package de.nordania.ggman.factories;

import de.nordania.ggout.Data;
import de.nordania.ggout.objects.Element;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * die MultiFactory nimmt Factory auf und f&uuml;hrt
 * alle nacheinander aus
 *
 */
public abstract class MultiFactory
extends Factory
implements Creator {

	public void startProduction() {
		runFactories();
	}

	public Enumeration elements() {
		return newElements.elements();
	}

	/**
	 * legt das Objekt entsprechend dem Speichermodus ab
	 */
	protected void storeElement(int dest, Element element) {
		try {
			// Intern makes the element available to the children that run later; extern only makes
			// it visible to whoever reads elements().
			if (dest == STORE_INTERN || dest == STORE_BOTH)
				data.put(element);

			if (dest == STORE_EXTERN || dest == STORE_BOTH)
				newElements.addElement(element);
		} catch (Exception e) {
			// Dieser Fehler darf nicht auftreten !
		}
	}

	public void setProperty(String key, Object value)
	throws IOException {
		try {
			if (key.equals("add")) {
				if (value instanceof Factory)
					factories.addElement((Factory)value);
				else
					throw new IOException(
						"Fehler beim Lesen des Parameters: '" + key
						+ "', es wird eine Factory als Wert erwartet");
			} else
			if (key.equals("store")) {
				// Any value is compared by its toString text; a null value raises an exception
				// that the handler below turns into an IOException.
				String param = value.toString();

				if (param.equals("intern"))
					storeMode = STORE_INTERN;
				else if (param.equals("extern"))
					storeMode = STORE_EXTERN;
				else if (param.equals("both"))
					storeMode = STORE_BOTH;
				else
					throw new IOException(
						"Fehler beim Lesen des Parameters: '" + key
						+ "', es 'intern', 'extern' ider 'both' erwartet");
			} else
				super.setProperty(key, value);
		} catch (IOException e) {
			// IOExceptions raised here or by Factory are passed on unchanged, so their message is
			// not wrapped twice.
			throw e;
		} catch (Exception e) {
			throw new IOException(
				"Fehler beim Lesen des Parameters: '" + key + "', " + e.getMessage());
		}
	}

	// private Methoden, die nur intern genutzt werden

	/** arbeite die Pipeline ab */
	private final void runFactories() {
		Enumeration factories = this.factories.elements();

		while (factories.hasMoreElements()) {
			Factory factory = (Factory)factories.nextElement();

			// init factory
			factory.setLogFile(getLogFile());
			factory.setSource(getSource());
			factory.initialize();

			// Anzahl der durchgänge
			int count = 1;

			// A MultiExecute child sets its own pass count; with zero or less it is never fed, but
			// its created elements are still collected and it is still closed.
			if (factory instanceof MultiExecute)
				count = ((MultiExecute)factory).executeCount();

			for (int i = 0; i < count; i++) {

				if (factory instanceof MultiExecute)
					((MultiExecute)factory).setExecute(i);

				// fülle Elemente dem Reader zu
				Enumeration enume = data.elements();

				while (enume.hasMoreElements()) {
					Element ele = (Element)enume.nextElement();

					if (factory instanceof Reader)
						factory.putElement(ele);

					// When the child reports any element removed, this factory's own removeElement
					// runs, which acts only if this factory is itself a Remover; its result is
					// dropped.
					if (factory instanceof Remover)
						if (factory.removeElement(ele).hasMoreElements())
							removeElement(ele);
				}

				// A nested MultiFactory runs its own children after each pass.
				if (factory instanceof MultiFactory)
					((MultiFactory)factory).startProduction();
			}

			// hole die Elemente des Creators
			if (factory instanceof Creator) {
				Enumeration e = factory.getElements();
				while (e.hasMoreElements())
					storeElement(storeMode, (Element)e.nextElement());
			}

			// summiere Warnings / Fehler
			addWarningCount(factory.getWarningCount());
			addErrorCount(factory.getErrorCount());

			// close factory
			factory.close();
		}
	}

	protected MultiFactory() {
		factories = new Vector<Factory>();
		newElements = new Vector<Element>();
	}

	/**
	 * Written only by storeElement in intern or both mode, so the children read elements that
	 * earlier Creator children stored here.
	 */
	private Data data = new Data();
	protected final java.util.Vector factories;
	private final java.util.Vector newElements;

	/**
	 * By default created elements go only to elements(), not to the internal store.
	 */
	protected int storeMode = STORE_EXTERN;

	protected static final int STORE_INTERN = 0;
	protected static final int STORE_EXTERN = 1;
	protected static final int STORE_BOTH = 2;
}
