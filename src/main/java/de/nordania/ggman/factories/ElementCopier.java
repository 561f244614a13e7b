/*
 * A factory that clones each element it contains and keeps the copies in arrival order, offering
 * them as its created data. A hash element's copy gets a fresh key from the destination. The
 * registered in, out and count attributes let the factory's functions see the current original,
 * its copy and the running total.
 */
package de.nordania.ggman.factories;

import de.nordania.ggman.AttributeDescription;
import de.nordania.ggman.AttributeDescriptionList;
import de.nordania.ggman.types.LongAttribute;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;

import java.util.Enumeration;
import java.util.Vector;

public class ElementCopier extends Factory implements Reader, Creator {

    Vector elements = new Vector();
    
    /**
     * The setAttribute calls run after the field initializers, so in, out and count already exist
     * when they are registered.
     */
    public ElementCopier() {
    	super();
    	
        setAttribute("in", in);
        setAttribute("out", out);
        setAttribute("count", count);
    }

    ObjectAttribute in = new ObjectAttribute(null);

    ObjectAttribute out = new ObjectAttribute(null);

    LongAttribute count = new LongAttribute(0);

    public void put(Element e) {
        // Elements that contains() rejects are ignored: nothing is stored or counted for them.
        if (contains(e)) {
            in.setValue(e);
            
            Object obj = null;
            try {
                obj = e.clone();
            } catch (CloneNotSupportedException ex) {};

            if (obj instanceof HashElement)
            	((HashElement) obj).setKey(getDest().getID(obj));

            elements.addElement(obj);
            out.setValue(obj);
            count.setValue(count.longValue() + 1);

            // The functions run after in, out and count are updated, so they see this copy. The
            // third accepted element, for instance, sees count 3.
            callFunctions();
        }
    }

    /**
     * gibt eine Aufzählung der gespeicherten Daten zurück
     */
    public Enumeration elements() {
        // Enumerates the stored Vector itself, so copies added later can show up in an enumeration
        // that is still in use.
        return elements.elements();
    }

    /***
     * Liste aller Attribute, die diese Factory besitzt.
     */
    public AttributeDescriptionList listAttributes() {
        AttributeDescriptionList l = new AttributeDescriptionList();

        l.addElement(new AttributeDescription("in", AttributeDescription.ELEMENT, "Eingabeelement"));
        l.addElement(new AttributeDescription("out", AttributeDescription.ELEMENT, "Ausgabeelement"));
        l.addElement(new AttributeDescription("count", AttributeDescription.LONG, "Gesamtanzahl der erzeugten Elemente"));

        return l;
    }


}
