/*
 * Collects one project's elements in four stores chosen by element class: art definitions and
 * parameters in keyed lists, hash elements by key with points also indexed by name, and unkeyed
 * stack elements in insertion order. put and remove dispatch on instanceof. putHashElement tracks
 * the highest key per master key, which getID then increments to hand out new keys. elements()
 * walks the stores as parameters, art definitions, hash elements and then stack elements.
 */
package de.nordania.ggout;

import de.nordania.ggout.objects.ArtDefElement;
import de.nordania.ggout.objects.Constants;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;
import de.nordania.ggout.objects.PK;
import de.nordania.ggout.objects.ParameterElement;
import de.nordania.ggout.objects.StackElement;
import de.nordania.util.IntegerHashList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
*
* Data fasst alle Daten eines Projektes zusammen. Intern werden die Daten in
* einer Hashtable (Punkte), in IntegerHashListen (Artdefinitionen, Parameter, Hash-Elemente)
* sowie in einem Vektor (Stack-Elemente) gehalten. <br>
* Auf die Punkte kann über den Namen zugegriffen werden, auf die Elemente
* in IntegerHashlisten über ihren zugehörigen Schlüssel. <br>
* Im Vektor werden Elemente gespeichert, die nicht über einen Schlüssel referenziert werden. <br>
* Punkte sind sowohl in der Punkt-Hashtable als auch in der Liste der Hash-Elemente enthalten
* (identische Objekte).
*
*/
public class Data
{
   public static final int SORT_UP   = 0;
   public static final int SORT_DOWN = 1;

/**
* Höchste vergebene Schlüssel je Elementart.
*/
   private int mKey, pKey, lKey, tKey, sKey, gKey, oKey, bKey, dKey, rKey;
/**
* Nächste freie Nummer.
*/
   private long nextFreeNumber;

/**
*
* Alle Punkte, nach Namen.
*
*/
   private final Hashtable  punkte;

/**
*
* Alle Artdefinitionen.
*
*/
   private final IntegerHashList  arten;

/**
*
* Alle Parameter.
*
*/
   private final IntegerHashList  params;

/**
*
* Alle Hash-Elemente, nach Schlüssel.
*
*/
   private final IntegerHashList  hash;

/**
*
* Alle Stack-Elemente, in der Reihenfolge des Einfügens.
*
*/
   private final Vector stack;

/**
*
* Konstruiert eine neue (leere) Data.
*
*/
   public Data()
   {
      punkte   = new Hashtable();
      arten    = new IntegerHashList();
      params   = new IntegerHashList();
      hash     = new IntegerHashList();
      stack    = new Vector();
   }


/**
*
* Liefert die Anzahl an Objekten.
* @return Anzahl an Objekten
*
*/
   public int size( )
   {
      // Art definitions are not counted, and points are counted once because only the hash list is
      // summed, not punkte.
      return params.size() + hash.size() + stack.size();
   }

/**
*
* Hängt das spezifizierte Objekt ein.
*
*/
   public Element put( Element e ) throws Exception
   {
      // Art definitions are tested first, so they go to arten even if they also match a later
      // type.
      if (e instanceof ArtDefElement) {
         return putArtDefElement((ArtDefElement)e);
      }
      if (e instanceof HashElement) {
         return putHashElement((HashElement)e);
      }
      if (e instanceof StackElement) {
         return putStackElement((StackElement)e);
      }
      if (e instanceof ParameterElement) {
         return putParameterElement((ParameterElement)e);
      }

      // Any other class, and null because instanceof is false, is rejected here.
      throw new Exception("Ungültiges Element wurde der Datenbank zugewiesem");
   }

/**
*
* Entfernt das spezifizierte Objekt aus der zugehörigen Datenstruktur.
*
* @param e Das zu löschende Objekt
*
* @return true, falls das Objekt entfernt wurde.
*
*/
   public boolean remove( Element e ) throws Exception
   {
      if (e instanceof ArtDefElement) {
         return arten.remove(((HashElement)e).getKey()) != null;
      }
      if (e instanceof HashElement) {
         // For points the name entry is removed too, so that punkte and hash stay in step.
         if (((HashElement)e).getMasterKey() == Constants.P_KEY) punkte.remove(((PK)e).getName());
         return hash.remove(((HashElement)e).getKey()) != null;
      }
      if (e instanceof StackElement) {
         // Removes the first element equal to e and reports whether one was found.
         return stack.removeElement(e);
      }
      if (e instanceof ParameterElement) {
         return params.remove(((ParameterElement)e).intHashKey()) != null;
      }

      throw new Exception("Ungültiges Element sollte aus der Datenbank gelöscht werden");
   }

   public Enumeration elements()
   {
      return new DataEnumeration();
   }

   public Enumeration getArtDefElements()
   {
      return arten.elements();
   }

   public Enumeration getSortedArtDefElements()
   {
      return arten.sortedElements();
   }

   public Enumeration getParameters()
   {
      return params.elements();
   }

   public Enumeration getSortedParameters()
   {
      return params.sortedElements();
   }

   public Enumeration getStackElements()
   {
      return stack.elements();
   }

   public Enumeration getHashElements()
   {
      return hash.elements();
   }

   public Enumeration getSortedHashElements()
   {
      return hash.sortedElements();
   }

   public Enumeration getSortedHashElements( int identifier )
   {
      return hash.sortedElements( identifier );
   }

   public Object getObject( String name )
   {
      int length;

      // A null name yields null rather than an exception.
      if (name == null) return null;

      length = name.length();

      // "#<hex>#" adressiert ein Hash-Element über seinen Schlüssel
      if (length >= 3 && name.charAt(0) == '#' && name.charAt(length-1) == '#') {
         try {
            // The text between the hashes is read as a hexadecimal key: "#1A#" looks up key 26. If
            // parsing throws, as with "#zz#", the whole string is looked up as a point name
            // instead.
            return (HashElement)hash.get(Integer.parseInt(name.substring(1,length-1),16));
         } catch (Exception e) {
         }
      }
      return punkte.get(name);
   }

   public Object getObject( int key )
   {
      return hash.get(key);
   }

   /**
    * Reserves and returns the next key for the element's master key. For example, after putting a
    * point with key 7, pKey is 7 and this returns 8. Non-hash elements and unknown master keys
    * give -1. The counters never go down, not even on remove.
    */
   public int getID( Object hashElement )
   {
      // Masterschlüssel der Elementarten
      if (hashElement instanceof HashElement) {
         switch (((HashElement)hashElement).getMasterKey()) {
         case Constants.P_KEY : return ++pKey;
         case Constants.L_KEY : return ++lKey;
         case Constants.T_KEY : return ++tKey;
         case Constants.S_KEY : return ++sKey;
         case Constants.G_KEY : return ++gKey;
         case Constants.O_KEY: return ++oKey;
         case Constants.B_KEY: return ++bKey;
         case Constants.D_KEY: return ++dKey;
         case Constants.R_KEY: return ++rKey;
         case Constants.M_KEY: return ++mKey;
         }
      }

      return -1;
   }

   public Object getArtDef( int index )
   {
      return arten.get(index);
   }

   private Element putArtDefElement( ArtDefElement obj )
   {
      return (Element)arten.put(obj);
   }

   private StackElement putStackElement( StackElement se )
   {
      int index;
      // indexOf uses equals: an equal element is replaced in place and the old one is returned,
      // keeping its position. Otherwise the element is appended and null is returned.
      if ((index = stack.indexOf(se)) >= 0) {
         StackElement r = (StackElement)stack.elementAt(index);
         stack.setElementAt(se,index);
         return r;
      } else {
         stack.addElement(se);
      }
      return null;
   }

   private ParameterElement putParameterElement( ParameterElement paramElement )
   {
      return (ParameterElement)params.put(paramElement);
   }

   private ParameterElement getParameter( int index )
   {
      return (ParameterElement)params.get(index);
   }

   private HashElement putHashElement( HashElement hashElement )
   {
      switch (hashElement.getMasterKey()) {
      // Math.max keeps the highest key even when elements arrive out of order, so getID never
      // reissues a key that has been seen.
      case Constants.P_KEY : pKey = java.lang.Math.max(pKey,hashElement.getKey()); break;
      case Constants.L_KEY : lKey = java.lang.Math.max(lKey,hashElement.getKey()); break;
      case Constants.T_KEY : tKey = java.lang.Math.max(tKey,hashElement.getKey()); break;
      case Constants.S_KEY : sKey = java.lang.Math.max(sKey,hashElement.getKey()); break;
      case Constants.G_KEY : gKey = java.lang.Math.max(gKey,hashElement.getKey()); break;
      case Constants.O_KEY: oKey = java.lang.Math.max(oKey,hashElement.getKey()); break;
      case Constants.B_KEY: bKey = java.lang.Math.max(bKey,hashElement.getKey()); break;
      case Constants.D_KEY: dKey = java.lang.Math.max(dKey,hashElement.getKey()); break;
      case Constants.R_KEY: rKey = java.lang.Math.max(rKey,hashElement.getKey()); break;
      case Constants.M_KEY: mKey = java.lang.Math.max(mKey,hashElement.getKey()); break;
      } 
      // Every P_KEY element is cast to PK and indexed by name as well. A second point with the
      // same name replaces the first in punkte.
      if(hashElement.getMasterKey() == Constants.P_KEY)
        punkte.put(((PK)hashElement).getName(),hashElement);
      return (HashElement)hash.put(hashElement);
   }

   /**
    * Walks the stores in stages: the constructor starts with sorted parameters, and
    * setNextEnumeration moves on to sorted art definitions (stage 0), sorted hash elements (1) and
    * then stack elements (2).
    */
   private class DataEnumeration
   extends Object
   implements Enumeration
   { Enumeration current; int stage;

     public boolean hasMoreElements()
     {
        // Advancing happens lazily, only once the current enumeration is exhausted.
        if (!current.hasMoreElements()) setNextEnumeration();
        return current.hasMoreElements();
     }

     public Object nextElement()
     {
        // Once every stage is exhausted, nextElement throws NoSuchElementException.
        if (hasMoreElements()) 
           return current.nextElement();
        else throw(new NoSuchElementException("Data Enumeration"));
     }

     private void setNextEnumeration()
     {
       if (stage == 0) current = arten.sortedElements();
       else
       if (stage == 1) current = hash.sortedElements();
       else
       if (stage == 2) current = stack.elements();

       stage ++;
       // Empty stores are skipped by recursing. After the stack stage, current stays on the
       // exhausted stack enumeration, so hasMoreElements keeps returning false.
       if (!current.hasMoreElements() && stage < 3) setNextEnumeration();
     }

     DataEnumeration()
     { current = params.sortedElements();
       stage   = 0;
     }
   }

}
