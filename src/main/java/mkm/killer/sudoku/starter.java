package mkm.killer.sudoku;

/**
 * The starter module; the other modules only declare a field of this type.
 */
public class starter {
}
