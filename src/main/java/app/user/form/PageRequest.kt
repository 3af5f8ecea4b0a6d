package app.user.form

/**
 * Mutable page number, page size and nullable token for one paged request.
 */
class PageRequest(var page: Int,
                  var token: String?,
                  var size: Int)
