package de.nordania.ggout.objects;

/**
 * Element mit Ebene (Attribut 1501).
 */
public interface EbeneElement
{
	public int getEbene();

	public void setEbene(int ebene);
}
