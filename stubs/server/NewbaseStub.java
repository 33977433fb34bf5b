// Stand-in for the newbase app's servers (see StubServer and README).
class NewbaseStub {
  static void register() {
  }
}
