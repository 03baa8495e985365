/*
 * Stand-in for asteriskd, the root daemon of the root run modes (tproxy, TUN, bpf2socks). The real
 * daemon sets up the root networking and runs the core as root; this one keeps what the program
 * tells it and reports it in its state file, DIR/asteriskd.state (JSON), which the program reads:
 *
 *   asteriskd start --run-dir DIR --mode tproxy|tun|bpf2socks --config FILE [--KEY VALUE]...
 *       checks the request (a known mode, a readable non-empty configuration), then leaves a
 *       process of its own running for the session and writes {"phase":"running","pid":..,
 *       "mode":..,"config":..,"settings":{KEY:VALUE..},"startedAt":..,"failure":null}; it prints
 *       that pid (while one runs, another start is refused and the state kept). A refused request writes {"phase":"failed",...,"failure":{"code","component",
 *       "message","exitCode","signal"}} and exits 1. SIGTERM to the session process ends it with
 *       "phase":"stopped".
 *   asteriskd stop --run-dir DIR      ends the running session (SIGTERM) and waits for "stopped".
 *   asteriskd status --run-dir DIR    prints the state file.
 *   asteriskd watch --run-dir DIR [--count N]   prints the state each time it changes.
 *
 * It routes nothing. Builds from source with any C compiler (gcc -O2 -o asteriskd asteriskd.c).
 */
#define _GNU_SOURCE
#include <errno.h>
#include <fcntl.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/time.h>
#include <sys/types.h>
#include <time.h>
#include <unistd.h>

#define MAX_SETTINGS 32

static char state_path[4096];
static char session_json[16384];

static long long now_ms(void) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

/* Appends text to out as a JSON string. */
static void json_string(char *out, size_t size, const char *text) {
    size_t n = strlen(out);
    if (n + 2 >= size) return;
    out[n++] = '"';
    for (const unsigned char *p = (const unsigned char *) text; *p && n + 8 < size; p++) {
        if (*p == '"' || *p == '\\') { out[n++] = '\\'; out[n++] = (char) *p; }
        else if (*p < 0x20) n += (size_t) snprintf(out + n, size - n, "\\u%04x", *p);
        else out[n++] = (char) *p;
    }
    out[n++] = '"';
    out[n] = 0;
}

static void append(char *out, size_t size, const char *text) {
    strncat(out, text, size - strlen(out) - 1);
}

/* Replaces the state file with text, through a temporary file, so a reader never sees half. */
static void write_state(const char *text) {
    char tmp[4200];
    snprintf(tmp, sizeof tmp, "%s.tmp.%d", state_path, (int) getpid());
    FILE *f = fopen(tmp, "w");
    if (!f) { perror("asteriskd: state file"); exit(3); }
    fputs(text, f);
    fputc('\n', f);
    fclose(f);
    rename(tmp, state_path);
}

static char *read_state(void) {
    FILE *f = fopen(state_path, "r");
    if (!f) return NULL;
    static char buf[32768];
    size_t n = fread(buf, 1, sizeof buf - 1, f);
    fclose(f);
    buf[n] = 0;
    return buf;
}

static const char *field(const char *json, const char *key) {
    char pattern[64];
    snprintf(pattern, sizeof pattern, "\"%s\":", key);
    const char *at = json ? strstr(json, pattern) : NULL;
    return at ? at + strlen(pattern) : NULL;
}

static long state_pid(void) {
    const char *state = read_state();
    const char *phase = field(state, "phase");
    const char *pid = field(state, "pid");
    if (!phase || strncmp(phase, "\"running\"", 9) != 0 || !pid) return 0;
    long value = strtol(pid, NULL, 10);
    return value > 0 && kill((pid_t) value, 0) == 0 ? value : 0;
}

static int fail(const char *code, const char *mode, const char *message) {
    char text[8192] = "{\"phase\":\"failed\",\"mode\":";
    json_string(text, sizeof text, mode ? mode : "");
    append(text, sizeof text, ",\"failure\":{\"code\":");
    json_string(text, sizeof text, code);
    append(text, sizeof text, ",\"component\":\"asteriskd\",\"message\":");
    json_string(text, sizeof text, message);
    append(text, sizeof text, ",\"exitCode\":null,\"signal\":null}}");
    write_state(text);
    fprintf(stderr, "asteriskd: %s\n", message);
    return 1;
}

static void on_term(int sig) {
    (void) sig;
    char text[sizeof session_json + 32];
    snprintf(text, sizeof text, "{\"phase\":\"stopped\",%s", session_json);
    write_state(text);
    _exit(0);
}

static int start(const char *mode, const char *config, int argc, char **argv) {
    /* A running session's state stays as it is: the refusal only goes to the caller. */
    if (state_pid() != 0) {
        fprintf(stderr, "asteriskd: a session is already running\n");
        return 1;
    }
    if (!mode || (strcmp(mode, "tproxy") && strcmp(mode, "tun") && strcmp(mode, "bpf2socks"))) {
        char message[256];
        snprintf(message, sizeof message, "Unknown run mode %s", mode ? mode : "(none)");
        return fail("invalid_request", mode, message);
    }
    struct stat st;
    if (!config || stat(config, &st) != 0 || !S_ISREG(st.st_mode) || st.st_size == 0 || access(config, R_OK) != 0) {
        char message[4400];
        snprintf(message, sizeof message, "Configuration %s is missing or empty", config ? config : "(none)");
        return fail("config_invalid", mode, message);
    }

    int ready[2];
    if (pipe(ready) != 0) { perror("asteriskd: pipe"); return 3; }
    pid_t child = fork();
    if (child < 0) { perror("asteriskd: fork"); return 3; }
    if (child == 0) {
        close(ready[0]);
        setsid();
        char pid_text[32];
        snprintf(pid_text, sizeof pid_text, "%d", (int) getpid());
        snprintf(session_json, sizeof session_json, "\"pid\":%s,\"mode\":", pid_text);
        json_string(session_json, sizeof session_json, mode);
        append(session_json, sizeof session_json, ",\"config\":");
        json_string(session_json, sizeof session_json, config);
        append(session_json, sizeof session_json, ",\"settings\":{");
        for (int i = 0; i + 1 < argc; i += 2) {
            if (i) append(session_json, sizeof session_json, ",");
            json_string(session_json, sizeof session_json, argv[i] + 2);
            append(session_json, sizeof session_json, ":");
            json_string(session_json, sizeof session_json, argv[i + 1]);
        }
        char started[64];
        snprintf(started, sizeof started, "},\"startedAt\":%lld,\"failure\":null}", now_ms());
        append(session_json, sizeof session_json, started);
        signal(SIGTERM, on_term);
        char text[sizeof session_json + 32];
        snprintf(text, sizeof text, "{\"phase\":\"running\",%s", session_json);
        write_state(text);
        if (write(ready[1], "1", 1) != 1) _exit(3);
        close(ready[1]);
        int null = open("/dev/null", 0);
        if (null >= 0) { dup2(null, 0); dup2(null, 1); dup2(null, 2); }
        for (;;) pause();
    }
    close(ready[1]);
    char ok = 0;
    if (read(ready[0], &ok, 1) != 1) return fail("start_failed", mode, "The session process ended while starting");
    printf("%d\n", (int) child);
    return 0;
}

static int stop(void) {
    long pid = state_pid();
    if (pid == 0) { puts("not running"); return 0; }
    kill((pid_t) pid, SIGTERM);
    for (int i = 0; i < 100 && state_pid() == pid; i++) usleep(50000);
    if (state_pid() == pid) { fprintf(stderr, "asteriskd: session %ld did not stop\n", pid); return 1; }
    printf("stopped %ld\n", pid);
    return 0;
}

static int watch(long count) {
    char last[32768] = "";
    for (long lines = 0; count <= 0 || lines < count;) {
        const char *state = read_state();
        if (state && strcmp(state, last) != 0) {
            snprintf(last, sizeof last, "%s", state);
            fputs(state, stdout);
            fflush(stdout);
            lines++;
        }
        usleep(100000);
    }
    return 0;
}

int main(int argc, char **argv) {
    if (argc < 2) { fprintf(stderr, "usage: asteriskd start|stop|status|watch --run-dir DIR ...\n"); return 2; }
    const char *command = argv[1], *run_dir = NULL, *mode = NULL, *config = NULL;
    long count = 0;
    char *rest[2 * MAX_SETTINGS];
    int nrest = 0;
    for (int i = 2; i + 1 < argc; i += 2) {
        if (strncmp(argv[i], "--", 2) != 0) { fprintf(stderr, "asteriskd: unexpected %s\n", argv[i]); return 2; }
        if (!strcmp(argv[i], "--run-dir")) run_dir = argv[i + 1];
        else if (!strcmp(argv[i], "--mode")) mode = argv[i + 1];
        else if (!strcmp(argv[i], "--config")) config = argv[i + 1];
        else if (!strcmp(argv[i], "--count")) count = strtol(argv[i + 1], NULL, 10);
        else if (nrest + 2 <= 2 * MAX_SETTINGS) { rest[nrest++] = argv[i]; rest[nrest++] = argv[i + 1]; }
    }
    if (!run_dir) { fprintf(stderr, "asteriskd: --run-dir is required\n"); return 2; }
    mkdir(run_dir, 0700);
    snprintf(state_path, sizeof state_path, "%s/asteriskd.state", run_dir);
    if (!strcmp(command, "start")) return start(mode, config, nrest, rest);
    if (!strcmp(command, "stop")) return stop();
    if (!strcmp(command, "status")) {
        const char *state = read_state();
        fputs(state ? state : "{\"phase\":\"stopped\"}\n", stdout);
        return 0;
    }
    if (!strcmp(command, "watch")) return watch(count);
    fprintf(stderr, "asteriskd: unknown command %s\n", command);
    return 2;
}
