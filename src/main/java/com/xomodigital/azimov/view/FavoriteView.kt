package com.xomodigital.azimov.view

/** The view that shows and toggles an item's favorite mark. */
interface FavoriteView
