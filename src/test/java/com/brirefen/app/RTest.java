/*
 * Reflects over R's nested classes to check that each class's int fields share one distinct
 * upper-16-bit prefix, and that every value is unique.
 */
package com.brirefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedByTypeAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer upper = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                if (upper == null) {
                    // The first field fixes the class's prefix: for example, 0x7f030005 gives
                    // 0x7f03, whose top byte must be 0x7f.
                    upper = id >>> 16;
                    assertEquals(type.getSimpleName(), 0x7f, upper >>> 8);
                    assertTrue(type.getSimpleName(), types.add(upper));
                }
                assertEquals(field.getName(), (int) upper, id >>> 16);
                // Uniqueness is checked across all classes, since ids is never reset.
                assertTrue(field.getName(), ids.add(id));
            }
        }
        assertEquals(7, types.size());
    }
}
