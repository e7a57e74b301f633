// Stand-in for a mutable vector: items kept in order in a growing array; j removes one.
package f0;

public final class e_2 {
    private Object[] content;
    private int size;

    public e_2(Object[] content) {
        this.content = content;
    }

    public int size() {
        return size;
    }

    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = item;
    }

    // Removes the first occurrence of item; false when it is not there.
    public boolean j(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
