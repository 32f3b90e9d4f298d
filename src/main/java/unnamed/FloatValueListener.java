/*
 * Callback that receives a single float value.
 */
package unnamed;

public interface FloatValueListener {
    void onValue(float value);
}
