/*
 * Stores meetings and their extra rows in an encrypted SQLite database that databaseProvider
 * supplies afresh on each call. When that database is null, reads return empty lists and writes do
 * nothing. getMeetings maps each meeting row through readMeeting, and getMeetingExtras joins
 * meeting_extra to meeting and filters on original ids. replaceMeetings writes every meeting
 * through insertMeeting in one transaction, then deletes rows it did not write. Cursor reads by
 * index depend on the column order in MeetingTable and MeetingExtraTable.
 */
package meetings.local

import android.content.ContentValues
import android.database.Cursor
import com.pritelor.core.model.AttendeeId
import cursors.CursorDates
import database.QueryRunner
import ids.IdKinds
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import meetings.Meeting
import meetings.MeetingDataExtension
import meetings.MeetingLocalSource
import net.sqlcipher.SQLException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import util.DateUtils
import util.Logger
import util.Query
import java.util.Date

open class LocalMeetingSource(
    protected open val databaseProvider: () -> SQLiteDatabase?
) : MeetingLocalSource {

    override suspend fun getMeetings(): List<Meeting> = flow{
        // Returning from the flow builder emits nothing, so toList yields an empty list.
        val database = databaseProvider() ?: return@flow
        try {
            QueryRunner.query(database, buildMeetingQuery()).use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows whose start or end cannot be read are dropped, not returned as null.
                    readMeeting(cursor)?.run { emit(this) }
                }
            }
        } catch (e: SQLException) {
            // The exception is caught inside the flow, so meetings emitted before it are still
            // returned.
            Logger.log(TAG, "Error when reading meetings from user db: " + e.message)
        }
    }.toList()

    override suspend fun getMeetingExtras(ids: List<AttendeeId>): List<MeetingDataExtension> {
        // Ids of other kinds are ignored; with none left, no database call is made.
        val meetingIds = ids.filter { it.kind == IdKinds.meetingKind() }
        if (meetingIds.isEmpty()) return emptyList()
        val database = databaseProvider() ?: return emptyList()

        database.beginTransaction()

        val extras = try {
            QueryRunner.query(database, buildMeetingExtraQuery(meetingIds)).use { cursor ->
                mutableListOf<MeetingDataExtension>().apply {
                    while (cursor.moveToNext()) {
                        // Index 0 is serial and is not read; indexes 1 to 5 follow
                        // MeetingExtraTable.PROJECTION, and index 6, its size, is
                        // meeting.original_id.
                        add(
                            MeetingDataExtension(
                                // column appended after the extra table's projection
                                originalId = cursor.getString(MeetingExtraTable.PROJECTION.size),
                                key = cursor.getString(1),
                                value = cursor.getString(2),
                                title = cursor.getString(3),
                                subtitle = cursor.getString(4),
                                pictureUrl = cursor.getString(5)
                            )
                        )
                    }
                }
            }
        } catch (sqlException: SQLiteException) {
            Logger.log(database.toString(), "SQLException:  ${sqlException.message}")
            // Rows read before the error are discarded; the caller gets an empty list.
            emptyList<MeetingDataExtension>()
        } finally {
            database.endTransaction()
        }

        return extras
    }

    override suspend fun replaceMeetings(meetings: List<Meeting>) {
        val database = databaseProvider() ?: return
        database.beginTransaction()
        try {
            // Each entry is the row id insertMeeting returns, or -1 when it could not write or
            // find the row.
            val meetingRowIds = meetings.map {
                insertMeeting(database, it)
            }
            // With row ids 3 and 7 this deletes where _id NOT IN (3,7), removing stored meetings
            // absent from the new list.
            database.delete("meeting", "_id NOT IN (${meetingRowIds.joinToString(",")})", null)
            // Reached only when every insert and the delete succeed; otherwise endTransaction in
            // finally rolls them all back.
            database.setTransactionSuccessful()
        } catch (sqlException: SQLiteException) {
            Logger.log(database.toString(), "SQLException:  ${sqlException.message}")
        } finally {
            database.endTransaction()
        }
    }

    protected open fun buildMeetingQuery(): Query =
        Query.Builder()
            .setTable("meeting")
            .setProjection(MeetingTable.PROJECTION)
            .build()

    /**
     * Each id is wrapped in single quotes with inner quotes doubled, so a'b becomes 'a''b', and
     * ids are joined with ", " inside the IN list.
     */
    protected open fun buildMeetingExtraQuery(ids: List<AttendeeId>): Query = Query.Builder()
        .setTable("meeting " +
                "INNER JOIN meeting_extra " +
                "ON _id = serial")
        .setProjection(MeetingExtraTable.PROJECTION + "meeting.original_id")
        .setSelection("meeting.original_id" +
                " in (" + ids.filter { it.kind == IdKinds.meetingKind() }.joinToString { "'${it.value.toString().replace("'", "''")}'" } +")"
        )
        .build()

    protected open fun readMeeting(cursor: Cursor): Meeting? {
        // Indexes follow MeetingTable.PROJECTION: 0 original_id, 1 name, 2 start_time, 3 end_time,
        // 4 location.
        val start = CursorDates.getDateTime(cursor, 2)
        val end = CursorDates.getDateTime(cursor, 3)
        return if (start == null || end == null) {
            null
        } else {
            Meeting(
                originalId = cursor.getString(0),
                name = cursor.getString(1),
                start = start,
                end = end,
                location = cursor.getString(4)
            )
        }
    }

    protected open fun insertMeeting(database: SQLiteDatabase, meeting: Meeting): Long {
        // Each date is converted to java.util.Date and stored as the text DateUtils.format
        // produces, which readMeeting parses back from the same columns.
        val start = DateUtils.format(Date.from(meeting.start.toInstant()))
        val end = DateUtils.format(Date.from(meeting.end.toInstant()))

        val values = ContentValues()
        values.put("original_id", meeting.originalId)
        values.put("start_time", start)
        values.put("end_time", end)
        values.put("name", meeting.name)
        values.put("location", meeting.location)
        values.put("color", meeting.color)
        values.put("top_right_image", meeting.topRightImage)
        values.put("description", meeting.description)

        val id = try {
            database.insertOrThrow("meeting", null, values)
        } catch (ignored: SQLException) {
            // The meeting already exists: update it and look up its row id
            try {
                // The update matches on original_id, then the row's _id is queried, since the
                // update returns a count, not an id; no matching row or a second failure gives -1.
                database.updateWithOnConflict("meeting", values, "original_id=?", arrayOf(meeting.originalId), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
                database.query("meeting", arrayOf("_id"), "original_id=?", arrayOf(meeting.originalId), null, null, null).use { idCursor ->
                    if (idCursor.moveToFirst()) {
                        idCursor.getLong(0)
                    } else {
                        -1L
                    }
                }
            } catch (ignored: SQLException) {
                -1L
            }
        }
        if (id != -1L) {
            // Existing extras for the row are deleted first, so stored extras end up exactly
            // matching meeting.extras, and none when it is null.
            database.delete("meeting_extra", "serial=?", arrayOf(id.toString()))
            meeting.extras.orEmpty().forEach { extra ->
                val extraValues = ContentValues()
                extraValues.put("serial", id)
                extraValues.put("key", extra.key)
                extraValues.put("value", extra.value)
                extraValues.put("title", extra.title)
                extraValues.put("subtitle", extra.subtitle)
                extraValues.put("picture_url", extra.pictureUrl)
                database.insertWithOnConflict("meeting_extra", null, extraValues, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        return id
    }

    companion object {
        private const val TAG = "DefaultLocalMeetingSource"
    }
}
