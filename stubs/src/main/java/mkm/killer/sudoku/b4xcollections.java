// Stand-in for the B4X library module b4xcollections that B4A compiles into the app's package: the app's
// modules only declare a field of this type, so it is empty.
package mkm.killer.sudoku;

public class b4xcollections {
}
