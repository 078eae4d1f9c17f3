/*
 * Maps one category to a Room table row; its nested CategoryEntity list is stored in a single
 * column through CategoryTypeConverter.
 */
package com.oblera.android.categories.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The converter must turn List<CategoryEntity> into a type Room can store, or Room rejects the
 * entity at compile time.
 */
@Entity(tableName = Table.CATEGORIES)
@TypeConverters(CategoryTypeConverter::class)
data class CategoryEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "categories")
    val categoryEntities: List<CategoryEntity>,

    @ColumnInfo(name = "code")
    val code: String,

    @ColumnInfo(name = "icon")
    val icon: String,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "max_images")
    val maxImages: Int,

    @ColumnInfo(name = "region_picker_level")
    val regionPickerLevel: String,

    @ColumnInfo(name = "level")
    val level: Int
)
