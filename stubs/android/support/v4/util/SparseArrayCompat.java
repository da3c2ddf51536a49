// Replacement for the support-v4 member that TwoWayView calls: hands on to android.util.SparseArray.
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> {
    private final SparseArray<E> map = new SparseArray<E>();

    public SparseArrayCompat() {
    }

    public void put(int key, E value) {
        map.put(key, value);
    }

    public int indexOfKey(int key) {
        return map.indexOfKey(key);
    }

    public E valueAt(int index) {
        return map.valueAt(index);
    }

    public void removeAt(int index) {
        map.removeAt(index);
    }

    public void clear() {
        map.clear();
    }

    public int size() {
        return map.size();
    }
}
