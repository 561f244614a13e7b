/*
 * Reads label objects: an OOX whose art is 9999 is tied to the first member that is not a TE, and
 * the functions then run once for each TE member that the label filter accepts. The object, the
 * referenced element, the current label and two counters reach those functions through the
 * attributes registered in the constructor, which are the same objects that put updates.
 */
package de.nordania.ggman.factories;

import de.nordania.ggman.AttributeDescription;
import de.nordania.ggman.AttributeDescriptionList;
import de.nordania.ggman.Message;
import de.nordania.ggman.filters.Filter;
import de.nordania.ggman.types.LongAttribute;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OR;
import de.nordania.ggout.objects.TE;

import java.io.IOException;
import java.util.Enumeration;

public class LabelReader
extends Factory
implements Reader {

	public void put(Element ele) {
		// Any other element is ignored without a message.
		if (ele instanceof OOX && ((OOX)ele).getArt() == 9999) {
			OOX oox = (OOX)ele;

			int i = 0;
			boolean found = false;
			Enumeration e = oox.elements();

			// Only the first member that is not a TE decides: if contains accepts it, obj, in and
			// count are set and the search stops; if not, the whole object is skipped silently,
			// with no error and no functions called.
			while (e.hasMoreElements()) {
				HashElement hel = (HashElement)getSource().getObject(
					((OR)e.nextElement()).getLink());

				if (!(hel instanceof TE)) {
					if (contains(hel)) {
						obj.setValue(oox);
						in.setValue(hel);
						found = true;

						count.setValue(count.longValue() + 1);

						break;
					} else
						return;
				}
			}

			// Reached only when every member is a TE or the object has no members; such an object
			// is reported as an error and no functions run.
			if (!found) {
				getMessageContainer().add(new Message(Message.ERROR, oox, "Beschriftungsobjekt ohne Referenz"));
				return;
			}

			// Starts again from the first member, because the first pass may have stopped before
			// or after the label members.
			e = oox.elements();

			while (e.hasMoreElements()) {
				HashElement hel = (HashElement)getSource().getObject(
					((OR)e.nextElement()).getLink());

				// Example: an accepted object with three TE members of which the filter accepts
				// two gives lCount 1 and then 2 and runs the functions twice, while count rises by
				// one for the object, not per label.
				if (hel instanceof TE)
					if (labelFilter.contains(hel)) {
						label.setValue(hel);
						// Counts the labels read so far in this object, so they get 1, 2, ...
						lCount.setValue(++i);

						callFunctions();
					}
			}
		}
	}

	public void setProperty(String key, Object value)
	throws IOException {
		// Any other key, including name, grabber and the function lists, goes on to Factory.
		if (key.equals("labels")) {
			if (value instanceof Filter)
				labelFilter = (Filter)value;
			else
				throw new IOException(
					"Der Parameter '" + key + "' enthält einen ungültigen Wert, Filter erwartet");
		} else
			super.setProperty(key, value);
	}

	/**
	 * liste alle Parameter auf
	 */
	public AttributeDescriptionList listParameters() {
		AttributeDescriptionList list = super.listParameters();
		list.addElement(
			new AttributeDescription(
				"labels", AttributeDescription.FILTER, "Der Filter der zu lesenden Beschriftungsinhalte"));

		return list;
	}

	/**
	 * liste alle Attribute auf
	 */
	public AttributeDescriptionList listAttributes() {
		AttributeDescriptionList list = super.listAttributes();

		list.addElement(
			new AttributeDescription(
				"obj", AttributeDescription.ELEMENT, "Beschriftungsobjekt"));
		list.addElement(
			new AttributeDescription(
				"in", AttributeDescription.ELEMENT, "beschriftetes Element"));
		list.addElement(
			new AttributeDescription(
				"label", AttributeDescription.ELEMENT, "Beschriftungstext"));
		list.addElement(
			new AttributeDescription(
				"count", AttributeDescription.LONG, "Gesamtanzahl der gelesenen Objekte"));
		list.addElement(
			new AttributeDescription(
				"lCount", AttributeDescription.LONG, "Anzahl der Beschriftungen pro Objekt"));

		return list;
	}

	/**
	 * The attribute table keeps these same objects, so the values set in put are what the
	 * functions read by name.
	 */
	public LabelReader() {
		setAttribute("obj", obj);
		setAttribute("in", in);
		setAttribute("label", label);
		setAttribute("count", count);

		setAttribute("lCount", lCount);
	}

	// Attribute der Factory
	ObjectAttribute obj = new ObjectAttribute(null);
	ObjectAttribute in = new ObjectAttribute(null);
	ObjectAttribute label = new ObjectAttribute(null);
	LongAttribute count = new LongAttribute(0);
	LongAttribute lCount = new LongAttribute(0);

	/**
	 * Judges only the TE members; the referenced element is judged by contains. It is replaced
	 * through the labels property.
	 */
	private Filter labelFilter = new Filter(2);
}
