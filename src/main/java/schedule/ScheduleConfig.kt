package schedule

/** The schedule settings as a JSON text, e.g. `{"primary": [...], "secondary": [...]}`. */
class ScheduleConfig(val json: String)
