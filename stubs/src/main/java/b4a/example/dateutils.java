// Stand-in for the B4X library module DateUtils that B4A compiles into the app: the app's
// modules only declare a field of this type, so it is empty.
package b4a.example;

public class dateutils {
}
