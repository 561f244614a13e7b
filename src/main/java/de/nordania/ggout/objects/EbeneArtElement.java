package de.nordania.ggout.objects;

/**
 * Element mit Ebene und Objektart.
 */
public interface EbeneArtElement extends EbeneElement, ArtElement
{
}
