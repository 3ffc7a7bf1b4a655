package valdetia.quraan.mamdouh.models

data class RadioItem(val id: Int, val title: String)
