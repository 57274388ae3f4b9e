/*
 * Returns a pseudo-random int from min to max inclusive; for example, rand(1, 6) gives a value
 * from 1 to 6.
 */
package mkm.effectsystem;

public class Utility {
    static public int rand(int max){
        return rand(0, max);
    }
    static public int rand(int min, int max){
        return (int)(Math.random() * 1000000) % (max + 1 - min) + min;
    }
}
