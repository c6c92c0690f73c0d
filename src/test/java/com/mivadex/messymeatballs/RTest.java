/*
 * Checks the generated R class by reflection. One test walks each nested class but styleable and
 * requires every id to have top byte 0x7f, a type byte shared by its class alone, and no repeats.
 * The other requires each styleable index constant to select its attr's id.
 */
package com.mivadex.messymeatballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeClassHoldsUniqueIdsOfOneTypeByte() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getFields();
            // The first field's second-highest byte sets the type byte that every other field must
            // match; a class with no fields throws here.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
        }
        // Each counted class added a distinct type byte, so exactly ten classes besides styleable
        // must exist.
        assertEquals(10, typeBytes.size());
    }

    @Test
    public void styleableIndexSelectsItsAttr() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        Map<String, Integer> covered = new HashMap<>();
        for (Field f : R.styleable.class.getFields()) {
            if (f.getType() == int[].class) {
                arrays.put(f.getName(), (int[]) f.get(null));
                covered.put(f.getName(), 0);
            }
        }
        assertEquals(6, arrays.size());
        for (Field f : R.styleable.class.getFields()) {
            if (f.getType() != int.class) {
                continue;
            }
            String array = null;
            for (String a : arrays.keySet()) {
                // The longest matching prefix wins, so an index constant goes to the most specific
                // array name it starts with.
                if (f.getName().startsWith(a + "_") && (array == null || a.length() > array.length())) {
                    array = a;
                }
            }
            assertNotNull(f.getName() + " names no array", array);
            // The name after the prefix and underscore is the attr, e.g. MapAttrs_cameraZoom gives
            // cameraZoom; getField throws if R.attr has no such field.
            String attr = f.getName().substring(array.length() + 1);
            assertEquals(f.getName(), R.attr.class.getField(attr).getInt(null), arrays.get(array)[f.getInt(null)]);
            covered.put(array, covered.get(array) + 1);
        }
        for (String a : arrays.keySet()) {
            // Each array's length must equal the number of index constants counted for it.
            assertEquals(a + " entries without an index", arrays.get(a).length, (int) covered.get(a));
        }
    }
}
