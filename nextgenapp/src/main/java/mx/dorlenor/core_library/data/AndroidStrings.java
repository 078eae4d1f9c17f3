/*
 * Implements StringRepository by resolving resource ids through an Android Context.
 */
package mx.dorlenor.core_library.data;

import android.content.Context;

public class AndroidStrings implements StringRepository {
    private Context context;

    public AndroidStrings(Context context){
        this.context = context;
    }

    @Override
    public String findById(int id) {
        return context.getString(id);
    }
}
