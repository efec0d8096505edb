package valnorio.ServerApi

// API Response model
data class AssessmentSubmitApiResponse(
    val Response: String,
    val data: Boolean,
    val status: Int
)
