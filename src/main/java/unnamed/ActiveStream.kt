package unnamed

class ActiveStream(val deviceId: String, val contentTitle: String, val startedAt: String)
