/*
 * Reader that runs its functions once for each element accepted by contains, after putting it in
 * the in attribute and raising count by one. Both attributes are the objects registered in the
 * constructor, so functions read current values.
 */
package de.nordania.ggman.factories;

import de.nordania.ggman.AttributeDescription;
import de.nordania.ggman.AttributeDescriptionList;
import de.nordania.ggman.types.LongAttribute;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggout.objects.Element;

public class ReaderFactory
extends Factory
implements Reader {

	public void put(Element ele) {

		if (contains(ele)) {
			in.setValue(ele);

			count.setValue(count.longValue() + 1);

			callFunctions();
		}
	}

	/**
	 * liste alle Attribute auf
	 */
	public AttributeDescriptionList listAttributes() {
		// Starts from an empty list rather than Factory's, so only in and count are listed.
		AttributeDescriptionList list = new AttributeDescriptionList();

		list.addElement(
			new AttributeDescription(
				"in", AttributeDescription.ELEMENT, "Eingabeelement"));
		list.addElement(
			new AttributeDescription(
				"count", AttributeDescription.LONG, "Gesamtanzahl der gelesenen Elemente"));

		return list;
	}

	public ReaderFactory() {
		// Attribute setzen
		setAttribute("in", in);
		setAttribute("count", count);
	}

	// Attribute der Factory
	ObjectAttribute in = new ObjectAttribute(null);
	LongAttribute count = new LongAttribute(0);
}
