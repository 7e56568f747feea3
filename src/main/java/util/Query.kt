package util

/**
 * A SELECT over [table] (which may be a join), run by database.QueryRunner.
 */
class Query(val table: String, val projection: Array<String>?, val selection: String?) {
    class Builder {
        private lateinit var table: String
        private var projection: Array<String>? = null
        private var selection: String? = null

        fun setTable(table: String) = apply { this.table = table }

        fun setProjection(projection: Array<String>) = apply { this.projection = projection }

        fun setSelection(selection: String) = apply { this.selection = selection }

        fun build() = Query(table, projection, selection)
    }
}
