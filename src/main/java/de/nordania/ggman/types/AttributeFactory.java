/*
 * Builds constant attributes from text or from another Value, and picks the attribute type by the
 * content of the text or by the marker interface the value implements.
 */
package de.nordania.ggman.types;

import de.nordania.text.IFormat;

/**
 * Konvertierungen entsprechender Parameter in Attribute.
 */
public class AttributeFactory {

  // statische Methoden /////////////////////////////////////////////////////////

  public static final Attribute createAttribute(String value) {
    // Boolean words match case-insensitively, so TRUE becomes a BooleanAttribute, while
    // StringAttribute.booleanValue accepts only lowercase.
    if (value.equalsIgnoreCase(BooleanValue.TRUE)) {
      return new BooleanAttribute(true);
    } else

    if (value.equalsIgnoreCase(BooleanValue.FALSE)) {
      return new BooleanAttribute(false);
    } else

    if (IFormat.hasOnlyDigits(value)) {
      try {
        // A digit string too long for long, such as twenty nines, fails here, skips the float test
        // and ends as a StringAttribute.
        return new LongAttribute(Long.parseLong(value));
      } catch (Exception exc) {
        // gescheitert -> StringAttribute
      }
    } else

    if (IFormat.hasOnlyFloats(value)) {
      try {
        return new DoubleAttribute(new Double(value));
      } catch (Exception exc) {
        // gescheitert -> StringAttribute
      }
    }

    // Quotes are stripped only when both ends carry one, so a quoted ab yields ab, while a lone
    // quote of length 1 stays as it is.
    if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
      return new StringAttribute(value.substring(1,value.length()-1));
    }

    // keine besonderen Merkmale -> StringAttribute
    return new StringAttribute(value);
  }

  public static final Attribute createAttribute(Value value)
         throws ValueSourceException {
    // The tests run in this order, so a value carrying several markers takes the first match.
    if (value instanceof BooleanValue) {
      return new BooleanAttribute(value.booleanValue());
    } else

    if (value instanceof LongValue) {
      return new LongAttribute(value.longValue());
    } else

    if (value instanceof DoubleValue) {
      return new DoubleAttribute(value.doubleValue());
    } else

    if (value instanceof StringValue) {
      // String values are parsed again, so a StringValue holding 42 becomes a LongAttribute.
      return createAttribute(value.stringValue());
    } else

    if (value instanceof ObjectValue) {
      return new ObjectAttribute(value.objectValue());
    } else

    if (value instanceof ArrayValue) {
      return new ArrayAttribute(value.arrayValue());
    }

    // A value with none of these interfaces, such as a @Sub call, is stored by its result.
    Object result = value.objectValue();
    return result instanceof Value ? createAttribute((Value)result) : new ObjectAttribute(result);
  }

} // end of de.nordania.ggman.types.AttributeFactory
