/*
 * The main data container: it joins the ggout data base class with the ggman Data and DataSource
 * roles, and accepts only two settings, name and spec.
 */
package de.nordania.ggman.data;

import de.nordania.ggman.types.Value;

import java.io.IOException;

public class GGData extends de.nordania.ggout.Data implements Data, DataSource {

    private String name;
    private String spec;

    public GGData() {
        super();
    }

    /**
     * Only "name" and "spec" are accepted, and each needs a Value. Any other name, or an object
     * whose cast or stringValue() fails, becomes an IOException naming the parameter. For example,
     * "size" gives "unbekannter Parameter 'size'".
     */
    public void setProperty(String nam, Object o) throws IOException {
        if (nam.equals("name")) {
            try {
                name = ((Value) o).stringValue();
            } catch (Exception e) {
                throw new IOException("ungültiger Inhalt des Parameters '" + nam + "', StringValue erwartet");
            }
        } else if (nam.equals("spec")) {
            try {
                spec = ((Value) o).stringValue();
            } catch (Exception e) {
                throw new IOException("ungültiger Inhalt des Parameters '" + nam + "', StringValue erwartet");
            }
        } else
            throw new IOException("unbekannter Parameter '" + nam + "'");
    }

    /**
     * Class name plus name in parentheses, for example
     * "de.nordania.ggman.data.GGData(Eingabedaten)". The parentheses are left out when name is
     * null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(80);
        sb.append(getClass().getName());
        if (name != null) {
            sb.append('(');
            sb.append(name);
            sb.append(')');
        }
        return sb.toString();
    }

}
