/*
 * Named, ordered list of integer layout ids with value equality. The constructor copies the
 * varargs into its own array, so later changes to the caller's array do not reach the group. Both
 * equals and hashCode use the name and the array contents element by element. Two groups built
 * from the same name and ids are therefore equal and hash alike.
 */
package com.oblera.scm.nextgenapp.config;

import java.util.Arrays;

public class LayoutContainerGroup {
    private String mName;
    private int[] mFieldLayouts;

    public String getName() {
        return mName;
    }

    public LayoutContainerGroup(String name, int... fieldLayouts) {
        mName = name;
        mFieldLayouts = new int[fieldLayouts.length];
        for (int i = 0; i < fieldLayouts.length; i++) {
            mFieldLayouts[i] = fieldLayouts[i];
        }
    }

    public int get(int i) {
        // Only the upper bound is checked here; a negative index still fails with the same
        // exception, raised by the array access itself.
        if (i >= mFieldLayouts.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return mFieldLayouts[i];
    }

    public int count() {
        return mFieldLayouts.length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutContainerGroup)) return false;

        LayoutContainerGroup that = (LayoutContainerGroup) o;

        if (!Arrays.equals(mFieldLayouts, that.mFieldLayouts)) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mFieldLayouts != null ? Arrays.hashCode(mFieldLayouts) : 0);
        return result;
    }
}
