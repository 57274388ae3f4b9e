package mkm.killer.sudoku;

/**
 * The reminder module; the other modules only declare a field of this type.
 */
public class reminder {
}
