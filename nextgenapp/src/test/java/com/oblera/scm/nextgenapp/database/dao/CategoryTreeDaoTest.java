/*
 * Saves a small category tree through CategoryTreeDao, then reads it through a second DAO over the
 * same DatabaseHelper. The checks cover node fields, parent links, colour parsing, level lookups
 * and root-first paths. The plain Application in @Config keeps MainApplication's startup out, so
 * the database starts empty. The key string given to each DAO selects which stored tree it sees.
 */
package com.oblera.scm.nextgenapp.database.dao;

import android.app.Application;

import com.oblera.scm.nextgenapp.database.DatabaseHelper;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The category tree the search and the insertion form choose from: stored as the server sends it
 * and read back by code, level and path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryTreeDaoTest {

    /**
     * Three levels under 1000 (1000, 1020, 1021), plus a second top node 2000 whose colour cannot
     * be parsed; only 1020 carries max_images and region_picker_level.
     */
    private static final String TREE = "{\"categories\": ["
            + "{\"code\": \"1000\", \"label\": \"Vehicles\", \"color\": \"#1565C0\", \"icon\": \"car\", \"categories\": ["
            + "  {\"code\": \"1020\", \"label\": \"Cars\", \"max_images\": 8, \"region_picker_level\": \"municipality\","
            + "   \"filter_value\": {\"keys\": [\"category\"], \"values\": [\"1020\"]}, \"categories\": ["
            + "    {\"code\": \"1021\", \"label\": \"Vintage cars\"}]}]},"
            + "{\"code\": \"2000\", \"label\": \"Real estate\", \"color\": \"not a colour\"}]}";

    @Test
    public void storedTreeIsReadByCodeLevelAndPath() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        CategoryTreeDao dao = new CategoryTreeDao("category_data", helper);
        assertFalse(dao.isLoaded());
        dao.save(TREE.getBytes(StandardCharsets.UTF_8), "etag-1");

        // A new DAO over the same database reads the tree back, with its ETag.
        CategoryTreeDao reread = new CategoryTreeDao("category_data", helper);
        assertTrue(reread.isLoaded());
        // The ETag is stored under the same key as the tree.
        assertEquals("etag-1", helper.loadEtag("category_data"));

        DbCategoryNode cars = reread.getByCode("1020");
        assertEquals("Cars", cars.getLabel());
        assertEquals("1000", cars.getParent());
        assertEquals(8, cars.getMaxImages());
        assertEquals("municipality", cars.getRegionPickerLevel());
        assertEquals("1020", cars.getPath().getCode());
        assertNull(reread.getByCode("1000").getParent());
        // The six-digit "#1565C0" gains full alpha, giving 0xFF1565C0.
        assertEquals(0xFF1565C0, reread.getByCode("1000").getColor());
        // A colour that cannot be read leaves the category without one.
        assertEquals(0, reread.getByCode("2000").getColor());

        // Ordered root-first and holding only the three real categories: index 0 is 1000 and index
        // 2 is 1021.
        List<DbCategoryNode> path = reread.getPathToRoot("1021");
        assertEquals(3, path.size());
        assertEquals("1000", path.get(0).getCode());
        assertEquals("1021", path.get(2).getCode());
        assertEquals("1000", reread.getTopCategoryNode("1021").getCode());
        assertEquals("1020", reread.getSecondLevelCategoryNode("1021").getCode());
        assertEquals("1021", reread.getThirdLevelCategoryNode("1021").getCode());
        // 1020 is itself second level, so it has no third-level node.
        assertNull(reread.getThirdLevelCategoryNode("1020"));
        // An unknown code yields an empty list, not null.
        assertTrue(reread.getPathToRoot("9999").isEmpty());

        // The root's children are the two top categories, 1000 and 2000.
        assertEquals(2, reread.getChildren(reread.getRoot().getId()).size());
        // The insertion form's tree is another tree.
        assertFalse(new CategoryTreeDao("insert_category_data", helper).isLoaded());
    }
}
