// Replacement for the support-v4 member that TwoWayView calls: hands on to android.util.LongSparseArray.
package android.support.v4.util;

public class LongSparseArray<E> {
    private final android.util.LongSparseArray<E> map = new android.util.LongSparseArray<E>();

    public LongSparseArray() {
    }

    public void put(long key, E value) {
        map.put(key, value);
    }

    public void delete(long key) {
        map.delete(key);
    }

    public void clear() {
        map.clear();
    }

    public int size() {
        return map.size();
    }

    public long keyAt(int index) {
        return map.keyAt(index);
    }

    public E valueAt(int index) {
        return map.valueAt(index);
    }

    public void setValueAt(int index, E value) {
        map.setValueAt(index, value);
    }
}
