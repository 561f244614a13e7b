/*
 * A factory that handles element removals. It claims each element it contains, counts it and hands
 * it to its functions, with the in and count attributes registered for those functions.
 */
package de.nordania.ggman.factories;

import de.nordania.ggman.AttributeDescription;
import de.nordania.ggman.AttributeDescriptionList;
import de.nordania.ggman.types.LongAttribute;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggout.objects.Element;

public class ElementRemover extends Factory implements Remover {

    public ElementRemover() {
    	super();
    	
        setAttribute("in", in);
        setAttribute("count", count);
    }

    ObjectAttribute in = new ObjectAttribute(null);

    LongAttribute count = new LongAttribute(0);

    /**
     * Returns true only when contains(e) holds. In that case in and count are updated before
     * callFunctions(), so the functions see this element and the new total, for example count 1
     * for the first removal.
     */
    public boolean remove(Element e) {
        if (contains(e)) {
            in.setValue(e);
            count.setValue(count.longValue() + 1);

            callFunctions();
            
            return true;
        } else {
            return false;
        }
    }

    /***
     * Liste aller Attribute, die diese Factory besitzt.
     */
    public AttributeDescriptionList listAttributes() {
        // Matches the two attributes registered in the constructor.
        AttributeDescriptionList l = new AttributeDescriptionList();

        l.addElement(new AttributeDescription("in", AttributeDescription.ELEMENT, "Eingabeelement"));
        l.addElement(new AttributeDescription("count", AttributeDescription.LONG, "Gesamtanzahl der gelöschten Elemente"));

        return l;
    }


}
