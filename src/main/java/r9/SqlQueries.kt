package r9

import android.database.Cursor
import net.sqlcipher.database.SQLiteDatabase
import wx.DiscoverQuery

object SqlQueries {

    fun query(database: SQLiteDatabase, query: DiscoverQuery): Cursor =
        database.rawQuery(query.sql, query.arguments)
}
