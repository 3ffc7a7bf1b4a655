/*
 * Holds one track record as a plain value: two ids, a title with one text per language, plus
 * duration, transliteration, playlist id, type and verse count.
 */
package valdetia.quraan.mamdouh.models

/**
 * Only duration has a default (0), so callers must pass every other field; generated equals and
 * hashCode use all fields, so reassigning a var changes both.
 */
data class Track(
    var id: Long,
    val media_store_id: Long,
    var title: String,
    var bengali: String,
    var bosnian: String,
    var german: String,
    var persian: String,
    var hausa: String,
    var malayalam: String,
    var portuguese: String,
    var swahili: String,
    var tajik: String,
    var thai: String,
    var tagalog: String,
    var uyghur: String,
    var chinese: String,
    var french: String,
    var indonesian: String,
    var russian: String,
    var spanish: String,
    var swedish: String,
    var turkish: String,
    var urdu: String,
    var duration: Int = 0,
    val transliteration: String,
    var playListId: Int,
    var type: String,
    val total_verses: Int
)
