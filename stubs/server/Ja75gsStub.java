// Stand-in for the ja75gs app's servers (see StubServer and README).
class Ja75gsStub {
  static void register() {
  }
}
