package de.nordania.ggman.factories;

/**
 * Single operation with no arguments and no return value.
 */
public interface Calculator {

    void calculate();

}
