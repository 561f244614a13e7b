/*
 * Names the first value marker interface an object implements, checked in a fixed order, and
 * otherwise falls back to the object's own toString.
 */
package de.nordania.ggman.types;

public class TypeConstants {

  // statische Methoden /////////////////////////////////////////////////////////

  public static String toString(Object object) {
    // A BooleanAttribute yields BooleanValue, and a LongSub yields LongValue because it carries
    // that marker.
    if (object instanceof BooleanValue) {
      return "BooleanValue";
    } else

    if (object instanceof LongValue) {
      return "LongValue";
    } else

    if (object instanceof DoubleValue) {
      return "DoubleValue";
    } else

    if (object instanceof StringValue) {
      return "StringValue";
    } else

    if (object instanceof ObjectValue) {
      return "ObjectValue";
    } else

    if (object instanceof ArrayValue) {
      return "ArrayValue";
    } else

    if (object instanceof Void) {
      return "Void";
    }
    return object.toString();
  }

} // end of de.nordania.ggman.types.TypeConstants
