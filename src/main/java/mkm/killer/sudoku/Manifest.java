/*
 * Holds the app's permission name string as a compile-time constant.
 */
package mkm.killer.sudoku;

public final class Manifest {
  public static final class permission {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION="mkm.killer.sudoku.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
